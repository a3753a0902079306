package axs.db;

import axs.util.ByteStore;

/**
 * Slot of a queue record, known by the counter the queue gave the record. On-disk key: the 8-byte
 * counter.
 */
public class QueueSlot extends Slot {

	static final long serialVersionUID = 2087645091744178213L;

	/** Payload bytes in each queue slot. */
	private static final int SLOT_SIZE = 256;

	private final int tableCode;
	private long counter;

	public QueueSlot(int tableCode) {
		this.tableCode = tableCode;
	}

	/** The key of slot index of the record with the given counter: counter in the high bits, index in the low 16. */
	public static Comparable createKey(long counter, short index) {
		// The top 16 bits of the counter are shifted out. E.g. counter 1, index 3 gives 65539.
		return new Long((counter << 16) | (index & 0xFFFF));
	}

	public long getCounter() { return counter; }

	public void setCounter(long counter) { this.counter = counter; }

	protected int getRequiredSize() { return SLOT_SIZE; }

	/**
	 * Same as the required size, so the current slot size is also the original one.
	 */
	public int getOriginalSlotSize() { return SLOT_SIZE; }

	protected int getRelatedTableCode() { return tableCode; }

	/**
	 * Matches the single putLong of fillKey.
	 */
	protected int getKeySize() { return 8; }

	protected void fillKey(ByteStore bs) { bs.putLong(counter); }

	protected void initKey(ByteStore bs) { counter = bs.getLong(); }

	protected Comparable createRecordKey(short index) { return createKey(counter, index); }

	protected void copyKeyTo(Slot slot) { ((QueueSlot) slot).setCounter(counter); }
}
