/*
 * Caches a table's key array and reloads it under the shared lock only when the table's times have
 * moved since the last load.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;

import java.rmi.RemoteException;

public class CachedKeys extends CachedData {

private Object[] cache;

public CachedKeys(int table) {
	super(table);
}


public Object[] getKeys() throws RemoteException {
	synchronized(getLock()) {
		if (isDataChanged()) {
			final RemoteStore store = Database.get().getTable(getTable());
			final long time=store.lastModified();
			final long reset=store.lastReset();
			cache = store.getKeys().toArray();
			update(time,reset);
		}
		return (cache);
	}
}


}
