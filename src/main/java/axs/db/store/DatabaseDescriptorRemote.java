package axs.db.store;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

/**
 * Remote view of the descriptor: both lookups declare RemoteException so they can be called across
 * RMI, and ping comes through IProxy.
 */
public interface DatabaseDescriptorRemote extends IProxy { 
    Object getProperty(String propName) throws RemoteException;
    Map<String, Object> getProperties(Set<String> propName) throws RemoteException;
}
