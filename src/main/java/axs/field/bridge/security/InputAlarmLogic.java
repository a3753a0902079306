/*
 * Clears an input's other alarm flags when an alarm-type status command arrives, so at most the
 * flag named by the command stays set. Returns true when it applied a change and false for
 * commands it ignores or on any exception, which is logged.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.status.StatusUtils;
import axs.util.ProxyDebugger;

public class InputAlarmLogic extends ProxyDebugger implements StatusChangeTrapper {

	public InputAlarmLogic(Debugger debugger) {
		super(debugger);
	}

	@Override
	public boolean trapStatusChange(final byte command, final EventMessage message, final BaseRemote r) {
		try {
/** ALARM **/
			if (!message.value) {
				// On a clear, only command 5 is handled; this path does not check the bean type
				// before casting to InputStatusSetter.
				if (command != 5) {
					return false;
				}
				// -> Debug
				error(r.getTag() + " TRAP NORMAL");
				// -> Input:
				final InputStatusSetter in = (InputStatusSetter) r;
				in.setShortCutAlarm(false); // 07
				in.setTamperAlarm(false); // 06
				in.setCutAlarm(false); // 08
				in.setPreAlarm(false); // 11
				
				return true;
			}
			
			// A set is accepted for command 5 and for the codes the setter comments pair with
			// shortcut, tamper, cut and prealarm.
			if ((command != 5) &&
					(command != 11) &&
					(command != 8) && 
					(command != 6) &&
					(command != 7)) {
				return false;
			}

			// check Input:
			final AxsBean b = r.getAxsBean();
			if (b.getType() != BeanConstants.TYPE_INPUT) {
				return false;
			}
			
			// -> Debug
			error(r.getTag() + " TRAP " + StatusUtils.toString((short) 6, command));
			// -> Input:
			final InputStatusSetter in = (InputStatusSetter) r;
			
			// Each flag is cleared unless it matches the command; for example command 6 keeps
			// tamper and clears shortcut, cut, prealarm and the alarm flag.
			if (command != 7) {
				in.setShortCutAlarm(false); // 07
			}
			if (command != 6) {
				in.setTamperAlarm(false); // 06
			}
			if (command != 8) {
				in.setCutAlarm(false); // 08
			}
			if (command != 11) {
				in.setPreAlarm(false); // 11
			}
			// Only command 5 keeps the alarm flag; every other accepted command clears it.
			if (command != 5) {
				in.setAlarm(false); // "reset propagator case"!!!
			}
/**
 * END TRAP: Alarm applied!
 */			
			return true;
		}
		catch (Throwable e) {
			error(e);
		}
		return false;
	}
}
