/*
 * Builds an iterator over the filtered records of a map store, from inside the store's
 * applyFunctor. If the journal-backed MapStoreSnapshot is valid, it is used as it is. Otherwise
 * each key in the store's set is looked up, and records newer than the journal's related record
 * version that pass the filter are added. The snapshot is then sorted and wrapped in a
 * FilteredJournalIterator, and a finished Finishable makes the scan return null.
 */
package axs.db.util;

import axs.db.JournalStatus;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.OperationIterator;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SnapshotGetter
	extends ProxyDebugger
	implements MapStoreFunctor {

	private final MapStore mapStore;
	private final JournalStatus status;
	private final MapRecordFilter filter;
	private final Finishable finishable;
	private final boolean consistentFilter;
	private final int recordVersionSnapshot;

	public SnapshotGetter(Debugger logger, MapStore mapStore, JournalStatus status, MapRecordFilter filter, Finishable finishable, boolean consistentFilter) {
		// Without an explicit snapshot version, 0 is passed on.
		this(logger, mapStore, status, filter, finishable, consistentFilter, 0);
	}

	public SnapshotGetter(Debugger logger, MapStore mapStore, JournalStatus status, MapRecordFilter filter, Finishable finishable, boolean consistentFilter, int recordVersionSnapshot) {
		super(logger);
		this.mapStore = mapStore;
		this.status = status;
		this.filter = filter;
		// A missing Finishable is replaced by a dummy, so the scan loop can poll it without a null
		// check.
		this.finishable = (finishable == null ? new DummyFinishable() : finishable);
		this.consistentFilter = consistentFilter;
		this.recordVersionSnapshot = recordVersionSnapshot;
	}

	public OperationIterator getSnapshot() {
		return (OperationIterator) this.mapStore.applyFunctor(this);
	}

	public Object function(MapStore mapStore, Set set) {
		// A null key set counts as empty, so the scan adds nothing.
		if (set == null) set = Collections.emptySet();
		debug("Snapshot for " + mapStore.getTableName() + " (" + set.size() + " entries)");
		MapStoreSnapshot snapshot = new MapStoreSnapshot(mapStore, this.status, this.recordVersionSnapshot);
		if (snapshot.isJournalValid()) {
			debug("Snapshot " + snapshot + " is valid.");
		} else {
			int recordVersion = getSafeRecordVersion();
			int mapVersion = mapStore.getStoreVersion();
			debug("Store filter: " + this.filter);
			debug("Store search: recordVersion=" + recordVersion + ", storeVersion=" + mapVersion);
			// For example, recordVersion 120 with storeVersion 120 skips the scan, while -1 never
			// passes the positive test, so the scan runs.
			if (recordVersion > 0 && mapVersion==recordVersion) {
				debug("Store search dropped.");
			} else {
				debug("Store search started on: " + set.size() + " keys.");
				for (Iterator i=set.iterator(); i.hasNext(); ) {
					Map.Entry entry = (Map.Entry) i.next();
					if (entry == null) continue;
					Object key = entry.getKey();
					if (key == null) continue;
					MapRecord mapRecord = (MapRecord) mapStore.get(key);
					// With recordVersion -1 every record passes the version test, so the filter
					// alone decides.
					if ((mapRecord != null) && (mapRecord.getRecordVersion()>recordVersion) && this.filter.filter(mapRecord)) {
						snapshot.add(mapRecord);
					}
					// Polled after each key, so cancelling aborts with null rather than returning
					// a partial iterator.
					if (this.finishable.isFinished()) return null;
				}
			}
		}
		snapshot.sort();
		debug("Snapshot: " + snapshot);
		return new FilteredJournalIterator(this, this.filter, snapshot, this.consistentFilter);
	}

	private int getSafeRecordVersion() {
		if (this.status == null) {
			return -1; // no limits
		} else {
			int recordVersion = this.status.getRelatedRecordVersion();
			// Zero maps to -1 as well, which turns the version cut off.
			return (recordVersion > 0) ? recordVersion : -1;
		}
	}

}
