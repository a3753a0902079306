/*
 * Wsm record pairs a NetDeviceBean with WsmState and adds a byte payload, stored in the bean's
 * extended payload, which copying and externalization carry after the superclass fields. Slots
 * created for it carry the record's id, and slot keys combine that id with a slot number.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.WsmSlot;
import axs.db.types.WsmState;
import axs.object.beans.NetDeviceBean;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Wsm extends AxsObject implements ISlottedRecord, NetDeviceBeanRecord {

	static final long serialVersionUID = -4170993439236030993L;

	public Wsm() {
		super(new NetDeviceBean(), new WsmState());
	}

	/**
	 * Runs the no-argument constructor first so the bean exists before its enabled flag is set.
	 */
	public Wsm(boolean init) {
		this();
		getAxsBean().setEnabled(init);
	}

	@Override
	public NonPersistentState createNps(int flag, long creationTime) {
		return new WsmState(flag, creationTime);
	}

	@Override
	public int getStoreType() {
		return 7;
	}

	@Override
	public int getTableCode() {
		return 49;
	}

	@Override
	public String getVersion() {
		return "3.0";
	}

	public NetDeviceBean getBean() {
		return (NetDeviceBean) getAxsBean();
	}

	@Override
	public int getLegacyRecordSize() {
		return 0x2D7;
	}

	/**
	 * A new slot takes the id this record has at that moment, so the id must be set before slots
	 * are created.
	 */
	@Override
	public Slot newSlot() {
		WsmSlot wsmSlot = new WsmSlot();
		wsmSlot.setId(getId());
		return wsmSlot;
	}

	@Override
	public Comparable newSlotKey(short slotNum) {
		return IdSlot.createKey(getId(), slotNum);
	}

	@Override
	public byte[] getPayload() {
		return getAxsBean().getExtendedPayload();
	}

	@Override
	public void setPayload(byte[] payload) {
		getAxsBean().setExtendedPayload(payload);
	}

	/**
	 * The cast assumes fromRecord is a Wsm; any other type throws ClassCastException after the
	 * superclass fields are copied.
	 */
	@Override
	public void copyExternalFields(Record fromRecord) {
		super.copyExternalFields(fromRecord);
		this.setPayload(((Wsm) fromRecord).getPayload());
	}

	/**
	 * A negative length prefix is read as zero, so the payload becomes an empty array, not null;
	 * readFully throws EOFException if fewer bytes remain.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		int bufferSize = in.readInt();
		byte[] buffer = new byte[(bufferSize < 0) ? 0 : bufferSize];
		if (buffer.length > 0) {
			in.readFully(buffer);
		}
		this.setPayload(buffer);
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// A null or empty payload is written as length 0, so reading it back gives an empty array.
		if (extendedPayloadSupport) {
			byte[] buffer = getPayload();
			if ((buffer != null) && (buffer.length > 0)) {
				out.writeInt(buffer.length);
				out.write(buffer);
				out.flush();
			} else {
				out.writeInt(0);
			}
		}
	}

	@Override
	public NetDeviceBean getNetDeviceBean() {
		return getBean();
	}

}
