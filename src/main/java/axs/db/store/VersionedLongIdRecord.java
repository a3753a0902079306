package axs.db.store;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Versioned record keyed by a long id, often two ints packed together. On-disk layout: the 8-byte
 * id, then the 4-byte version.
 */
public abstract class VersionedLongIdRecord extends VersionedRecord {

	static final long serialVersionUID = -1770234904331578466L;

	private long id;
	private int version;

	public VersionedLongIdRecord() {
		this(0L, 0);
	}

	public VersionedLongIdRecord(long id, int version) {
		super(null);
		// A negative id becomes 0, so a record never starts with a negative key.
		this.id = id < 0 ? 0 : id;
		this.version = version;
	}

	public String[] getReadOnlyProperties() {
		return TextUtils.merge(super.getReadOnlyProperties(), new String[] { "id" });
	}

	/**
	 * 8-byte id plus 4-byte version gives 12 bytes. This must match what fillBuffer writes.
	 */
	public int getRecordSize() { return 8 + 4; }

	public void fillBuffer(ByteStore bs) {
		bs.putLong(id);
		bs.putInt(version);
	}

	public void initFields(ByteStore bs) {
		id = bs.getLong();
		version = bs.getInt();
	}

	/** The id is the first long of the record. */
	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// The position may be anywhere, so rewind before reading the id at offset 0. This moves
		// the caller's position.
		bs.rewind();
		return new Long(bs.getLong());
	}

	public Comparable getRecordKey() { return new Long(id); }

	public long getId() { return id; }

	/** Ids of zero or below are ignored. */
	public void setId(long id) { if (id > 0) this.id = id; }

	public long getKey() { return id; }

	/** Zero is accepted, negative keys are ignored. */
	public void setKey(long key) { if (key >= 0) id = key; }

	public int getRecordVersion() { return version; }

	/** The version only grows; a lower or equal value is ignored. */
	public void setRecordVersion(int version) { if (this.version < version) this.version = version; }

	/** A packed key as its two ints, left and right. */
	public static String toString(long key) {
		// A key packing the ints 3 and 7 prints as "3.7".
		return MathUtils.getLeftInt(key) + "." + MathUtils.getRightInt(key);
	}

	public static String timeToString(long time) {
		// Zero or a negative time prints NEVER instead of a date.
		return time <= 0 ? "NEVER" : TextUtils.getDateTime(time);
	}
}
