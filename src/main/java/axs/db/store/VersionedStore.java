/*
 * Map store that tracks the highest record version seen and persists it in the file's reserved
 * area. Puts raise the version and save it, and reload indexing raises it in memory only.
 * postReload then reconciles that value with the saved one. discardUpdate uses the version to
 * refuse records that are not newer.
 */
package axs.db.store;

import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;

public class VersionedStore extends MapStore {
	private volatile int storeVersion = 0;

	@Override
	public void empty() {
		synchronized (getLockObject()) {
			super.empty();
			storeVersion = 0;
			saveVersion(storeVersion);
		}
	}

	@Override
	public boolean put(MapRecord r) {
		synchronized (getLockObject()) {
			if (!super.put(r)) return false;

			if (isDebugEnabled() && Logger.isEnabled()) {
				MapRecord record = (MapRecord)get(r.getRecordKey()); 
				Logger.databaseReport(getTableName()+": NEW PUT " + TextUtils.getDateTime(record.getFileModificationTime()));
				Logger.databaseReport("Record: " + record);
			}

			int version = r.getRecordVersion();
			// The version only grows here. A put with an older version leaves it unchanged and
			// triggers no save.
			if (storeVersion < version) {
				storeVersion = version;
				saveVersion(storeVersion);
			}
			return true;
		}
	}

	protected void indexRecord(int slot, long fileModTime) {
		mapRecord.fromByteStore(buffer);
		map.put(mapRecord.getRecordKey(), mapRecord.createNps(slot, fileModTime));
		int version = mapRecord.getRecordVersion();
		if (storeVersion < version) {
			storeVersion = version;
		}
	}

	protected boolean discardUpdate(MapRecord newrec, MapRecord oldrec) {
		int stored = getStoreVersion();
		int added  = newrec.getRecordVersion();
		if (added > stored) return super.discardUpdate(newrec, oldrec);
		// Example: with 5 stored, an incoming 5 or 3 is discarded as a downgrade. With 0 stored,
		// an incoming 0 is accepted.
		if (added == 0 && stored == 0) return false;
		if (Logger.isEnabled()) Logger.databaseReport(getFileName() + ": Downgrade detected (" + added + "<" + stored + ").");
		return true;
	}

	protected void saveVersion(int version) {
		ByteStore storage = new ByteStore(4);
		storage.putInt(version);
		try { 
			fileStorage.setReserved(storage);
			if (isDebugEnabled()) Logger.databaseReport(getFileName()+": NEW VERSION IS " + getStoreVersion());
		} catch (Throwable e) { 
			onThrowable(e); 
		}
	}

	protected void postReload() {
		super.postReload();
		try { 
			ByteStore storage = fileStorage.getReserved();
			int version = storage.getInt();
			// If the saved value is below the version rebuilt from the records, it is rewritten.
			// Otherwise the saved value is adopted, even when it is higher than any record's
			// version.
			if (version < getStoreVersion()) {
				saveVersion(storeVersion);  
			} else {
				storeVersion = version;
			}
		} catch (Throwable e) { 
			onThrowable(e); 
		}
	}
	
	public String getStatus() {
		return super.getStatus() + TextUtils.getCRLF()+" DBVERSION : " + TextUtils.getNumber(storeVersion);
	}
	
	public int getStoreVersion() {
		return storeVersion;
	}
}
