package axs.db.store;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Versioned record keyed by an int id. On-disk layout: the 4-byte id, then the 4-byte version.
 */
public abstract class VersionedIdRecord extends VersionedRecord {

	static final long serialVersionUID = 8863310874620417512L;

	private int id;
	private int version;

	public VersionedIdRecord() {
		this(0, 0);
	}

	public VersionedIdRecord(int id, int version) {
		super(null);
		// A negative id becomes 0, so a record never starts with a negative key.
		this.id = id < 0 ? 0 : id;
		this.version = version;
	}

	public String[] getReadOnlyProperties() {
		return TextUtils.merge(super.getReadOnlyProperties(), new String[] { "id" });
	}

	/**
	 * 4-byte id plus 4-byte version gives 8 bytes. This must match what fillBuffer writes.
	 */
	public int getRecordSize() { return 4 + 4; }

	public void fillBuffer(ByteStore bs) {
		bs.putInt(id);
		bs.putInt(version);
	}

	public void initFields(ByteStore bs) {
		id = bs.getInt();
		version = bs.getInt();
	}

	/** The id is the first int of the record. */
	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// The position may be anywhere, so rewind before reading the id at offset 0. This moves
		// the caller's position.
		bs.rewind();
		return new Integer(bs.getInt());
	}

	public Comparable getRecordKey() { return new Integer(id); }

	public int getId() { return id; }

	/** Ids of zero or below are ignored. */
	public void setId(int id) { if (id > 0) this.id = id; }

	public int getKey() { return id; }

	/** Zero is accepted, negative keys are ignored. */
	public void setKey(int key) { if (key >= 0) id = key; }

	public int getRecordVersion() { return version; }

	/** The version only grows; a lower or equal value is ignored. */
	public void setRecordVersion(int version) { if (this.version < version) this.version = version; }
}
