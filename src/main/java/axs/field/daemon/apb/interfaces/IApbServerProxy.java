/*
 * Remote server view adding online state, identity, locality, last update time and a packed
 * report; NO_IKEYS is one shared empty TreeSet constant.
 */
package axs.field.daemon.apb.interfaces;

import java.rmi.RemoteException;
import java.util.Set;
import java.util.TreeSet;

public interface IApbServerProxy extends IApbServerRemote {
	
	Set NO_IKEYS = new TreeSet();
	
	boolean isOnline() throws RemoteException;
	
	String getName() throws RemoteException;
	
	int getId() throws RemoteException;
	
	long getLastUpdate() throws RemoteException;
	
	String getPackedReport() throws RemoteException;
	
	boolean isLocal() throws RemoteException;
	
}
