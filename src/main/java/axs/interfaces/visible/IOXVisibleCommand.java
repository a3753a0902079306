package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an IO board.
 */
public interface IOXVisibleCommand extends FieldDeviceVisibleCommand {
	String getPowerSupplyReport() throws RemoteException;
	/**
	 * value is a signed byte, so 200 must be cast and arrives as -56.
	 */
	void setOutputById(int id, byte value, int duration) throws RemoteException;
}
