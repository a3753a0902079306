/*
 * Abstract base for versioned records that carry an opaque payload byte array next to the fields a
 * subclass defines. Subclasses supply the key, the size and the binary layout. The record version
 * only rises, and slot keys are built from it. The payload is cloned when set. Externalization
 * adds slot data through SlottedUtils after the parent's fields.
 */
package axs.db;

import axs.db.store.Record;
import axs.db.store.SlottedUtils;
import axs.db.store.VersionedRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Record con version y slots.
 */
public abstract class VersionedSlottedRecord extends VersionedRecord implements ISlottedRecord {
	static final long		serialVersionUID	= 1657702925097245129L;
	private int				version;
	private final Payload	payload				= new Payload();

	@Override
	public String toString() {
		return toString(false);
	}

	public String toString(boolean all) {
		return new StringBuilder().append(super.toString()).append("[key=").append(getRecordKey())
				.append(",payload=").append(payload).append("]").toString();
	}

	@Override
	public int getStoreType() {
		return 7;
	}

	@Override
	public Comparable newSlotKey(short index) {
		// Slot keys combine the current record version with the slot index through
		// IdSlot.createKey.
		return IdSlot.createKey(getRecordVersion(), index);
	}

	@Override
	public String[] getReadOnlyProperties() {
		return new String[] {};
	}

	@Override
	public String[] getInvisibleProperties() {
		String[] others = { "payload" };
		return TextUtils.merge(super.getInvisibleProperties(), others);
	}

	@Override
	public byte[] getPayload() {
		return payload.getData();
	}

	@Override
	public void setPayload(byte[] payload) {
		// Clones the array, so later changes by the caller don't reach the record; null passes
		// through as null.
		this.payload.setData(payload != null ? payload.clone() : null);
	}

	@Override
	public abstract int getTableCode();

	@Override
	public abstract Comparable getRecordKey();

	@Override
	public abstract Comparable getRecordKeyFromByteStore(ByteStore buffer);

	@Override
	public abstract int getRecordSize();

	@Override
	public abstract void fillBuffer(ByteStore buffer);

	@Override
	public abstract void initFields(ByteStore buffer);

	@Override
	public String getVersion() {
		return "2.0";
	}

	@Override
	public boolean normallyClosed() {
		return true;
	}

	@Override
	public int getRecordVersion() {
		return version;
	}

	@Override
	public void setRecordVersion(int version) {
		// The version only rises; a lower or equal value is ignored.
		if (this.version < version)
			this.version = version;
	}

	@Override
	public void copyExternalFields(Record r) {
		super.copyExternalFields(r);
		// r must be a VersionedSlottedRecord or the cast throws; the payload is cloned again by
		// setPayload.
		setPayload(((VersionedSlottedRecord) r).getPayload());
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		// Reads the parent's fields first, then hands the rest of the stream to SlottedUtils.
		SlottedUtils.readExternal(in, this);
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// Slot data is written only when the inherited extendedPayloadSupport flag is set.
		if (extendedPayloadSupport)
			SlottedUtils.writeExternal(out, this);
	}

	public final int getPayloadLength() {
		return payload.getLength();
	}
}
