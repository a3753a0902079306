package axs.db.store;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Record of a map table, found by its key. Where it sits in the file and when the file was written
 * are kept in a non persistent state that the store shares between the copies it hands out.
 */
public abstract class MapRecord extends Record {

	static final long serialVersionUID = 3917458325471926437L;

	/**
	 * Transient: a deserialized record has no state and reports -1 for index and time.
	 */
	private transient NonPersistentState nps;

	public MapRecord() {
		// No state until the store or a setter gives one.
		this(null);
	}

	public MapRecord(NonPersistentState nps) {
		this.nps = nps;
	}

	public int getStoreType() { return 0; }

	public NonPersistentState getNps() { return nps; }

	public void setNps(NonPersistentState nps) { this.nps = nps; }

	public NonPersistentState createNps(int fileIndex, long fileModificationTime) {
		return new NonPersistentState(fileIndex, fileModificationTime);
	}

	/** -1 when the record was not read from a store. */
	public int getFileIndex() {
		// Read once, so a concurrent setNps cannot change it between the check and the use.
		final NonPersistentState s = nps;
		return s == null ? -1 : s.getFileIndex();
	}

	public void setFileIndex(int fileIndex) {
		// State made here has no file time (-1).
		if (nps == null) nps = createNps(fileIndex, -1);
		else nps.setFileIndex(fileIndex);
	}

	/** -1 when no file time is known. */
	public long getFileModificationTime() {
		final NonPersistentState s = nps;
		return s == null ? -1 : s.getFileModificationTime();
	}

	public void setFileModificationTime(long time) {
		// State made here has file index 0, not -1.
		if (nps == null) nps = createNps(0, time);
		else nps.setFileModificationTime(time);
	}

	/** Versioned records override this; a plain map record has no version. */
	public int getRecordVersion() { return 0; }

	/** The key of the secondary index, or null when the record is not in it. */
	public Comparable getSecondaryKey() { return null; }

	public Comparable getSecondaryKeyFromByteStore(ByteStore byteStore) { return null; }

	/** Many records may share one secondary key when false. */
	public boolean isUniqueSecondaryKey() { return true; }

	/** True when keys can be read from the raw bytes at boot, without building records. */
	public boolean isOptimizeBootSupported() { return true; }

	/** Key of the next record of a chain (see MapStore.getLinkedRecords); null ends it. */
	public Comparable getNextKey() { return null; }

	public String[] getInvisibleProperties() {
		return TextUtils.merge(super.getInvisibleProperties(), new String[] { "nps", "fileIndex", "fileModificationTime",
				"secondaryKey", "uniqueSecondaryKey", "optimizeBootSupported", "nextKey" });
	}

	public Object clone() throws CloneNotSupportedException {
		final MapRecord copy = (MapRecord) super.clone();
		// The copy shares the same state object, so a file index or time set on one shows on the
		// other.
		copy.nps = nps;
		return copy;
	}

	public String toString() {
		return super.toString() + "[key=" + getRecordKey() + ",index=" + getFileIndex() + "]";
	}
}
