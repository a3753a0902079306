/*
 * Gives commands for an intrusion input to arm, disarm, enable, disable and force it, to request
 * its status and to query its alarm.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an input of an intrusion panel.
 */
public interface CeiBaseVisibleCommand extends BaseVisibleCommand {
	/**
	 * The only call in this interface that returns a value.
	 */
	boolean isAlarm() throws RemoteException;
	void sendRequestStatus() throws RemoteException;
	void setArmed() throws RemoteException;
	void setDisable() throws RemoteException;
	void setDisarmed() throws RemoteException;
	void setEnable() throws RemoteException;
	void setForced() throws RemoteException;
}
