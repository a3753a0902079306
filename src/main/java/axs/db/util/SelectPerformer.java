/*
 * Caches the result of a filtered select on one local table and keeps it current by acting as a
 * store trigger. select() builds a key from the tag, the table name and the filter name, then
 * looks up or creates the matching performer while holding a lock on that key. A new performer's
 * applyLogic loads the matching records and registers it as a trigger. After that, add, delete and
 * modify events update its key-ordered set. Emptying the table, a successful download or
 * finalization unregisters the performer, so the next call rebuilds it. Without the cache setting
 * or a tag, the store is queried directly.
 */
package axs.db.util;

import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.interfaces.ExtendedDebugger;
import axs.util.ObjectUtils;
import axs.util.StringInterner;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class SelectPerformer
	extends AbstractTrigger
	implements Comparable, StoreLogic {

	private static final boolean ENABLED = StoreSettings.isSelectCache();

	private static final StringInterner interner = new StringInterner();

	/**
	 * Holds the live performers by key, and entries leave it only through unregister.
	 */
	private static final Map<String, SelectPerformer> performers = Collections.synchronizedMap(new TreeMap<String, SelectPerformer>());

	private static final ExtendedDebugger logger = Logger.getDebugger("Database.Select");

	private final int tableCode;
	private final MapRecordFilter filter;
	private final String tag;

	private final RecordSet set = new RecordSet();

	public static ArrayList select(
		String tag,
		int tableCode,
		MapRecordFilter filter)
		throws RemoteException {

		ArrayList list;
		if (ENABLED && tag != null) {
			long start = System.currentTimeMillis();
			// The lock below is taken on the interned key, so calls that build the same key can
			// share one monitor while other selects run in parallel.
			String key = interner.intern(getTag(tag, tableCode, filter));
			String log = "CACHE";
			synchronized (key) {
				SelectPerformer selector = performers.get(key);
				if (selector == null) {
					selector = new SelectPerformer(tag, tableCode, filter, key);
					store(tableCode).applyLogic(selector, null);
					performers.put(key, selector);
					log = "CREATE";
				}
				list = selector.select();
			}
			long diff = TimeUtils.elapsed(start, System.currentTimeMillis());
			if (diff != 0) {
				logger.debug(key + ": FAST-Select time on " + log + " was " + diff + " ms. (" + list.size() + ")");
			}
		} else {
			list = store(tableCode).select(filter);
		}
		return list;
	}

	private SelectPerformer(
		String name,
		int tableCode,
		MapRecordFilter filter,
		String tag)
		throws RemoteException {

		super(name);

		this.tableCode = tableCode;
		this.filter = filter;
		this.tag = tag;
	}

	private static String getTag(
		String tag,
		int tableCode,
		MapRecordFilter filter) {

		// For example, tag "alarms", table T and a filter whose name is F give "alarms[T,F]".
		return tag + "[" + DbUtils.getTableName(tableCode) + "," + TextUtils.getName(filter) + "]";
	}

	public String toString() {
		return tag;
	}

	/**
	 * Returns a copy made under the set lock, in record-key order, so callers can iterate or
	 * change it while triggers keep updating the cache.
	 */
	public ArrayList select() {
		ArrayList list;
		synchronized (this.set) {
			list = new ArrayList(this.set.getCollection());
		}
		return list;
	}

	protected void finalize() throws Throwable {
		unregister("FINALIZE");
	}

	public void onAdd(Record record) {
		if (this.filter.filter((MapRecord) record)) {
			synchronized (this.set) {
				this.set.add(record);
			}
		}
	}

	public void onDelete(Record record) {
		synchronized (this.set) {
			this.set.remove(record);
		}
	}

	public void onModify(Record recordOld, Record recordNew) {
		synchronized (this.set) {
			// The old version is removed first, so a record that no longer matches drops out and a
			// changed key leaves no stale entry.
			this.set.remove(recordOld);
			if (this.filter.filter((MapRecord) recordNew)) {
				this.set.add(recordNew);
			}
		}
	}

	public void onEmpty(int tableCode) {
		if (tableCode == this.tableCode) unregister("EMPTY");
	}

	public void unregister(String tag) {
		// this.tag holds the interned key passed in by select(), so this takes the same monitor
		// and cannot interleave with a lookup or creation for that key.
		synchronized (this.tag) {
			synchronized (this.set) {
				store(this.tableCode).removeTrigger(this);
				this.set.clear();
			}
			// Once the entry is gone, the next select() with this key builds a fresh performer.
			performers.remove(this.tag);
		}
		logger.debug(this.tag + ": REMOVED ON " + tag + ".");
	}

	private static MapStore store(int tableCode) {
		return (MapStore) Database.get().getLocalStore(tableCode);
	}

	public int compareTo(Object o) {
		int i = ObjectUtils.basicCompareTo(this, o);
		if (i >= 0) return i;
		SelectPerformer selector = (SelectPerformer) o;
		return this.tag.compareTo(selector.tag);
	}

	public boolean equals(Object o) {
		return ObjectUtils.equals(this, o);
	}

	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	/**
	 * Discards any old content, fills the set from a full filtered select, then registers as a
	 * trigger so later changes keep it in step.
	 */
	public Object applyLogic(Store store, Object loadingData) {
		MapStore mapStore = (MapStore) store;
		ArrayList list = mapStore.select(this.filter);
		this.set.clear();
		this.set.addAll(list);
		mapStore.addTrigger(this);
		return null;
	}

	public void onDownload(int storeTableCode, boolean success) {
		if (success && this.tableCode == storeTableCode) unregister("DOWNLOAD");
	}

	/**
	 * Keeps records ordered by record key; adding a record whose key is already present replaces
	 * the earlier one. Callers lock on the instance themselves.
	 */
	private static class RecordSet {

		private final Map<Comparable, Record> map = new TreeMap<Comparable, Record>();

		public Collection<Record> getCollection() {
			return this.map.values();
		}

		public Record add(Record r) {
			return this.map.put(r.getRecordKey(), r);
		}

		public Record remove(Record r) {
			return this.map.remove(r.getRecordKey());
		}

		public void clear() {
			this.map.clear();
		}

		public void addAll(Collection<Record> collection) {
			for (Record r : collection) {
				add(r);
			}
		}
	}
}
