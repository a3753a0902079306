package axs.db;

import axs.util.ByteStore;

/**
 * Slot of a record known by an int: its id, or the version for records that keep one payload per
 * version. On-disk key: the 4-byte id.
 */
public abstract class IdSlot extends Slot {

	static final long serialVersionUID = -5408790262916287017L;

	private int id;

	/** The key of slot index of the record id: id in the high bits, index in the low 16. */
	public static Comparable createKey(int id, short index) {
		// Masking stops a negative index from sign-extending over the id bits. E.g. id 5, index 2
		// gives 327682.
		return new Long(((long) id << 16) | (index & 0xFFFF));
	}

	public int getId() { return id; }

	public void setId(int id) { this.id = id; }

	/**
	 * Matches the single putInt of fillKey.
	 */
	protected int getKeySize() { return 4; }

	protected void fillKey(ByteStore bs) { bs.putInt(id); }

	protected void initKey(ByteStore bs) { id = bs.getInt(); }

	protected Comparable createRecordKey(short index) { return createKey(id, index); }

	protected void copyKeyTo(Slot slot) { ((IdSlot) slot).setId(id); }
}
