package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.QueueSlot;
import axs.db.Slot;
import axs.db.util.QueueCounter;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

import java.util.Date;

/**
 * Record of a queue table (see QueueStore). Its key is the counter that the queue gives it on put,
 * with the sent flag and the date of the record; a payload, if any, is kept in queue slots.
 */
public abstract class QueueRecord extends Record implements ISlottedRecord {

	static final long serialVersionUID = 5620779418300871234L;

	/**
	 * Public and mutable: the key, date and slot keys all read it.
	 */
	public QueueCounter counter = new QueueCounter();

	public int getStoreType() { return 1; }

	/** The slot kind of this table. */
	protected abstract QueueSlot newQueueSlot();

	public Slot newSlot() {
		final QueueSlot slot = newQueueSlot();
		// The slot takes the counter value now, so the counter must be set before slots are made.
		slot.setCounter(counter.getValue());
		return slot;
	}

	public Comparable newSlotKey(short index) {
		return QueueSlot.createKey(counter.getValue(), index);
	}

	/** Records without a payload keep none. */
	public byte[] getPayload() { return ExtDbTypeUtils.EMPTY; }

	public void setPayload(byte[] payload) { }

	/**
	 * Must hold the two longs fillBuffer writes.
	 */
	public int getRecordSize() { return QueueCounter.SIZE; }

	public void fillBuffer(ByteStore bs) {
		bs.putLong(counter.get());
		bs.putLong(counter.getDate());
	}

	public void initFields(ByteStore bs) {
		counter.set(bs.getLong());
		counter.setDate(bs.getLong());
	}

	/**
	 * The key is rebuilt from the two longs, in the order fillBuffer writes them.
	 */
	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		final long value = bs.getLong();
		return new QueueCounter(value, bs.getLong());
	}

	public Comparable getRecordKey() { return counter; }

	public long getTsDate() { return counter.getDate(); }

	public void setTsDate(long date) { counter.setDate(date); }

	public Date getTimeStamp() { return new Date(getTsDate()); }

	/** A record that is not splittable is sent only together with the records that follow it. */
	public boolean isSplittable() { return true; }

	/** True when every record of the array can be stored and sent alone. */
	public static boolean isSplittable(QueueRecord[] records) {
		// A null array counts as splittable; null entries are skipped.
		if (records == null) return true;
		for (int i = 0; i < records.length; i++) {
			if (records[i] != null && !records[i].isSplittable()) return false;
		}
		return true;
	}

	public String[] getInvisibleProperties() {
		return TextUtils.merge(super.getInvisibleProperties(), new String[] { "payload", "splittable" });
	}

	public String toString() {
		return super.toString() + "[counter=" + counter.getValue() + ",marked=" + counter.getFlag() + ",date="
				+ TextUtils.getDateTime(counter.getDate()) + "]";
	}
}
