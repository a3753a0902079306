/*
 * Busy-lamp control for both sides, for entry or for exit, each switched on plainly or with an int
 * sec argument, and switched off.
 */
package axs.gate.shells;

public interface GateNoGateShell extends BaseGateShell {

	public void switchOnBusyLamp();
	public void switchOnBusyLamp(int sec);
	public void switchOffBusyLamp();
	
	public void switchOnBusyLampEntry();
	public void switchOnBusyLampEntry(int sec);
	public void switchOffBusyLampEntry();
	
	public void switchOnBusyLampExit();
	public void switchOnBusyLampExit(int sec);
	public void switchOffBusyLampExit();
	
}
