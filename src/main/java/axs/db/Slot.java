package axs.db;

import axs.db.store.MapRecord;
import axs.db.store.Store;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.util.regex.Pattern;

/**
 * One piece of the payload of a slotted record. Slot 0 of a payload also tells the whole byte
 * count and the number of slots. On-disk layout: the key fields of the subclass, slot index (2),
 * slot count (2), byte count (4), then the blob of getSlotSize bytes.
 * <p>
 * The slot file of a table is named after the table and the slot size, so a file written with
 * another slot size is recognized and converted (see axs.db.store.StorageConverter); the file of
 * the original slot size may carry no size at all.
 */
public abstract class Slot extends MapRecord {

	static final long serialVersionUID = 4466021393150622713L;

	private short slotIndex;
	private short slotCount;
	private int byteCount;
	private byte[] blob;

	/** Payload bytes each slot holds. */
	protected abstract int getRequiredSize();

	/** Slot size of the files written before the size was part of their name. */
	public abstract int getOriginalSlotSize();

	/** The table whose records own these slots. */
	protected abstract int getRelatedTableCode();

	/** Bytes of the key fields at the start of the record. */
	protected abstract int getKeySize();

	protected abstract void fillKey(ByteStore bs);

	protected abstract void initKey(ByteStore bs);

	/** The record key of the slot of the given index, made from the key fields. */
	protected abstract Comparable createRecordKey(short index);

	/** Copies the key fields into another slot of the same kind. */
	protected abstract void copyKeyTo(Slot slot);

	public int getSlotSize() { return getRequiredSize(); }

	/**
	 * -1: slots have no table code of their own; their file name comes from the related table.
	 */
	public int getTableCode() { return -1; }

	public String getTableName() { return Store.getTableName(getRelatedTableCode()) + "-slot"; }

	/**
	 * E.g. the related table name, "-slot", then 256 for queue slots.
	 */
	public String getFileName() { return getTableName() + getSlotSize() + FILE_EXTENSION; }

	/** Matches the slot files of this table; group 1 is the slot size, empty for the original one. */
	public Pattern getFileNamePattern() {
		// (\d*) also matches nothing, so the file of the original size, which has no number, is
		// found too.
		return Pattern.compile(Pattern.quote(getTableName()) + "(\\d*)" + Pattern.quote(FILE_EXTENSION));
	}

	public String getVersion() { return "1.0"; }

	public boolean normallyClosed() { return true; }

	/**
	 * Uses the blob length, not getSlotSize, so a slot made by getReaderForSize reports the record
	 * size of the old file.
	 */
	public int getRecordSize() { return getKeySize() + 2 + 2 + 4 + getBlob().length; }

	public void fillBuffer(ByteStore bs) {
		fillKey(bs);
		bs.putShort(slotIndex);
		bs.putShort(slotCount);
		bs.putInt(byteCount);
		// fillBuffer and initFields must keep the same order; getRecordKeyFromByteStore relies on
		// the index right after the key.
		bs.write(getBlob());
	}

	public void initFields(ByteStore bs) {
		initKey(bs);
		slotIndex = bs.getShort();
		slotCount = bs.getShort();
		byteCount = bs.getInt();
		bs.read(getBlob());
	}

	public Comparable getRecordKey() { return createRecordKey(slotIndex); }

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		initKey(bs);
		// Reads only the key fields and the index that follows them.
		return createRecordKey(bs.getShort());
	}

	public short getSlotIndex() { return slotIndex; }

	public void setSlotIndex(short slotIndex) { this.slotIndex = slotIndex; }

	public short getSlotCount() { return slotCount; }

	public void setSlotCount(short slotCount) { this.slotCount = slotCount; }

	/** Bytes of the whole payload. */
	public int getByteCount() { return byteCount; }

	public void setByteCount(int byteCount) { this.byteCount = byteCount; }

	/** The slot bytes, written in place. */
	public byte[] getBlob() {
		// Made at the slot size on first use; getReaderForSize sets another length before that.
		if (blob == null) blob = new byte[getSlotSize()];
		return blob;
	}

	/** A reader of the records of a slot file written with the given slot size. */
	public SlotReader getReaderForSize(int size) {
		try {
			final Slot slot = (Slot) newInstance(null);
			// Set before SlotReader asks for the record size, so its buffer fits the records of
			// the old file.
			slot.blob = new byte[size];
			return new SlotReader(slot);
		} catch (Throwable t) {
			// Reflection failures become an unchecked exception carrying only their message.
			throw new IllegalStateException(t.toString());
		}
	}

	public String toString() {
		return TextUtils.getName(this) + "[key=" + getRecordKey() + ",index=" + slotIndex + ",count=" + slotCount
				+ ",bytes=" + byteCount + ",size=" + getBlob().length + "]";
	}

	/**
	 * Reads the records of an old slot file: the caller reads each record into getByteStore, then
	 * asks for its fields.
	 */
	public static final class SlotReader {
		private final Slot slot;
		private final ByteStore store;

		SlotReader(Slot slot) {
			this.slot = slot;
			this.store = new ByteStore(slot.getRecordSize());
		}

		public int getRecordSize() { return store.size(); }

		public ByteStore getByteStore() { return store; }

		private Slot read() {
			// Every getter decodes the whole record again, so the caller fills the store first.
			slot.fromByteStore(store);
			return slot;
		}

		public short getSlotIndex() { return read().getSlotIndex(); }

		public int getByteCount() { return read().getByteCount(); }

		/** Payload bytes in this slot: the slot size, less for the last slot of a payload. */
		public int getBlobLength() {
			final Slot s = read();
			final int size = s.getBlob().length;
			// E.g. size 256 and 600 bytes: slots 0 and 1 give 256, slot 2 gives 88, any later slot
			// 0.
			final int left = s.getByteCount() - s.getSlotIndex() * size;
			return Math.max(0, Math.min(size, left));
		}

		/** Gives the key fields of the record read to the given slot. */
		public void copyRelatedKey(Slot target) { read().copyKeyTo(target); }

		public void readBlob(int from, int length, byte[] to, int toPosition) {
			// Raw copy: from + length must stay within the blob.
			System.arraycopy(read().getBlob(), from, to, toPosition, length);
		}
	}
}
