/*
 * Callback that execute applies to each resolved remote, together with that id's parameter.
 */
package axs.db.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteMethodPerformer
{

  Object performMethod(Remote remoteObject,Object id) throws RemoteException;

}
