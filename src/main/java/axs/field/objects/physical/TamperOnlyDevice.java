package axs.field.objects.physical;

import axs.interfaces.Debugger;

/**
 *  Il device è solo una scatola che segnala l'apertura con contatto magnetico
 *  tipicamente connesso ad un I/O esterno
 */

public interface TamperOnlyDevice extends Debugger {

	/**
	 * Returns the message prefixed with the device name, for log output.
	 */
	public abstract String addName(String m);
	
	public abstract void setTamperAlarm(boolean tamper);

}
