/*
 * Refills the CachedRecords cache by running SelectPerformer with the tag, the table code and the
 * filter.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;
import axs.db.util.SelectPerformer;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;

public class CachedMapRecords extends CachedRecords {

private final MapRecordFilter cacheFilter;
private final String tag;

public CachedMapRecords(String tag, int table, MapRecordFilter cacheFilter) {
	this(tag,table,null,cacheFilter);
}

public CachedMapRecords(String tag, int table, Comparator comparator, MapRecordFilter cacheFilter) {
	super(table,comparator);
	this.cacheFilter=cacheFilter;
	this.tag=tag;
}

protected void updateCache(RemoteStore store) throws RemoteException {
	try {
		final ArrayList list=SelectPerformer.select(tag,store.getTableCode(),cacheFilter);
		// The cache is sized to the result count before the records are placed by index. Any
		// failure, including a non-Record element, is rethrown as a RemoteException.
		newCache(list.size());
		for(int i=0;i<list.size();i++) {
			setRecord(i,(Record)list.get(i));
		}
	} catch(Throwable t) {
		throw Logger.getRemoteException(t);
	}
}

}
