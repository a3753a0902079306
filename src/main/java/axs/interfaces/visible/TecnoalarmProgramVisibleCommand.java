/*
 * Adds arming, disarming and a partial disable set and reset pair to the debug and status commands
 * shared by Tecnoalarm devices.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a Tecnoalarm program.
 */
public interface TecnoalarmProgramVisibleCommand extends TecnoalarmDeviceVisibleCommand {
	void resetPartialDisable() throws RemoteException;
	void setArmed() throws RemoteException;
	void setDisarmed() throws RemoteException;
	void setPartialDisable() throws RemoteException;
}
