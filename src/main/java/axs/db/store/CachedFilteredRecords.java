/*
 * Caches the records of one table that match a filter. It reruns the select only when CachedData
 * reports that the table's times have moved, and holds the shared lock across the check and the
 * reload.
 */
package axs.db.store;

import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Identifiable;

import java.rmi.RemoteException;

public class CachedFilteredRecords extends CachedData {

private MapRecord[] cache;
private MapRecordFilter filter;

public CachedFilteredRecords(int table, MapRecordFilter filter) {
	super(table);
	this.filter=filter;
}


public MapRecord[] getRecords() throws RemoteException {
	synchronized(getLock()) {
		if(isDataChanged()) {
			final RemoteMapStore store=(RemoteMapStore)Database.get().getTable(getTable());
			// The times are read before the select, so a change made during the select leaves the
			// cache marked stale for the next call.
			final long time=store.lastModified();
			final long reset=store.lastReset();
			cache=MapStore.getArray(store.select(filter));
			update(time,reset);
		}
		return cache;
	}
}

/**
 * Records must implement Identifiable. Any failure, including a cast failure, yields the shared
 * empty NO_IDS.
 */
public final int[] getIds() {
	try {
		final MapRecord records[]=getRecords();
		if(records!=null&&records.length>0) {
			final int ids[]=new int[records.length];
			for(int i=0;i<ids.length;i++) ids[i]=((Identifiable)records[i]).getId();
			return ids;
		} else return NO_IDS;
	} catch(Throwable t) {
		t.printStackTrace();
		return NO_IDS;
	}
}

public static final int[] NO_IDS=new int[0];

}
