/*
 * Remote proxy that resolves a card key to its card user record.
 */
package axs.db.store.remote;

import axs.db.CardUser;
import axs.db.types.CardKey;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface RemoteDatabaseEngine extends IProxy {
	CardUser getCardUser(CardKey cardKey) throws RemoteException;
}
