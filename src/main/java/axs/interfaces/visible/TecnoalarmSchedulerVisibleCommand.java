package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a Tecnoalarm scheduler.
 */
public interface TecnoalarmSchedulerVisibleCommand extends TecnoalarmDeviceVisibleCommand {
	/**
	 * Same pair as TecnoalarmRemoteControlVisibleCommand, both under
	 * TecnoalarmDeviceVisibleCommand.
	 */
	void setDisable() throws RemoteException;
	void setEnable() throws RemoteException;
}
