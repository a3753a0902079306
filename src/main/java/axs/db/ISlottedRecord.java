package axs.db;

/**
 * Record whose payload is kept in a companion slot store (see axs.db.store.SlotStore), cut into
 * slots keyed by newSlotKey.
 */
public interface ISlottedRecord {

	/** A new empty slot bound to this record. */
	Slot newSlot();

	/** Key of the slot of the given index of this record. */
	Comparable newSlotKey(short index);

	/**
	 * The whole payload, which the slots hold in pieces.
	 */
	byte[] getPayload();

	void setPayload(byte[] payload);

	Comparable getRecordKey();
}
