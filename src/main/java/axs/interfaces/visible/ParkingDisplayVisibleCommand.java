package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Operator commands of a parking display: open or close the parking, and the count it shows.
 */
public interface ParkingDisplayVisibleCommand extends IOXVisibleCommand {
	void setParkingOpen() throws RemoteException;
	void setParkingClose() throws RemoteException;
	int available() throws RemoteException;
	int getCounter() throws RemoteException;
	/**
	 * java.util.Date is mutable, so copy the result before keeping or changing it.
	 */
	Date getLastDisplayRefreshTime() throws RemoteException;
}
