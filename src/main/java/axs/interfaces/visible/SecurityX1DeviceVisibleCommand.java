package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of an X1 device with a security mode.
 */
public interface SecurityX1DeviceVisibleCommand extends X1DeviceVisibleCommand {
	/**
	 * On and off are separate calls, and no getter for the security state is declared here.
	 */
	void setSecurityOff() throws RemoteException;
	void setSecurityOn() throws RemoteException;
}
