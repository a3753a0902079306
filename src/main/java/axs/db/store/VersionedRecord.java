package axs.db.store;

/**
 * Map record carrying a version: the store keeps the highest version it holds, and an update at or
 * below it is a downgrade (see VersionedStore).
 */
public abstract class VersionedRecord extends MapRecord {

	static final long serialVersionUID = -6528394120384917640L;

	public VersionedRecord() {
		super();
	}

	public VersionedRecord(NonPersistentState nps) {
		super(nps);
	}

	/**
	 * Every versioned record reports store type 2 unless a subclass overrides it.
	 */
	public int getStoreType() { return 2; }

	public abstract int getRecordVersion();

	/**
	 * The subclasses here ignore a value that is not above the current version.
	 */
	public abstract void setRecordVersion(int version);

	public String toString() {
		return super.toString() + "[version=" + getRecordVersion() + "]";
	}
}
