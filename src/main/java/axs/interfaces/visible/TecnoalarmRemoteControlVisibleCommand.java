package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a Tecnoalarm remote control.
 */
public interface TecnoalarmRemoteControlVisibleCommand extends TecnoalarmDeviceVisibleCommand {
	/**
	 * Same pair as TecnoalarmSchedulerVisibleCommand. The two types share only
	 * TecnoalarmDeviceVisibleCommand.
	 */
	void setDisable() throws RemoteException;
	void setEnable() throws RemoteException;
}
