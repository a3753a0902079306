/*
 * Stores a field manager as a slotted record of table code 11, wrapping a FieldManagerBean and a
 * FieldManagerState. It carries the bean's extended payload through serialization and through
 * copying between records. newSlot and newSlotKey tie each slot to this record's id.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.FieldManagerSlot;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.types.FieldManagerState;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Manager extends AxsObject implements ISlottedRecord, NetDeviceBeanRecord
{
	static final long serialVersionUID = -4170993439236030993L;

	public int getStoreType()
	{
			return 7;
	}

	public Slot newSlot()
	{
		// The slot takes the id at creation, so set the record's id before asking for slots.
		FieldManagerSlot fmSlot = new FieldManagerSlot();
		fmSlot.setId(getId());
		return fmSlot;
	}

	public Comparable newSlotKey(short slotNumber) {
		return IdSlot.createKey(getId(), slotNumber);
	}



	public byte[] getPayload()
	{
		return getAxsBean().getExtendedPayload();
	}

	public void setPayload(byte[] payload)
	{
		getAxsBean().setExtendedPayload(payload);
	}

	@Override
	public void copyExternalFields(Record r)
	{
		super.copyExternalFields(r);
		// Requires r to be a Manager, or the cast throws ClassCastException.
		setPayload(((Manager) r).getPayload());
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);

		// A length is always read after the superclass data; a negative length is treated as 0 and
		// yields an empty array, never null.
		int payloadLength = in.readInt();
		if (payloadLength < 0)
			payloadLength = 0;
		byte[] payload = new byte[payloadLength];
		if (payload.length > 0)
		{
			in.readFully(payload);
		}
		setPayload(payload);
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);

		// The length and payload are written only when extendedPayloadSupport is set; a null or
		// empty payload is written as length 0, which readExternal turns into an empty array.
		if (extendedPayloadSupport)
		{
			byte[] payload = getPayload();
			if (payload != null && payload.length > 0)
			{
				out.writeInt(payload.length);
				out.write(payload);
				out.flush();
			}
			else
				out.writeInt(0);
		}
	}

	public int getTableCode()
	{
		return 11;
	}

	public String getVersion()
	{
			return "3.0";
	}

	public FieldManagerBean getBean()
	{
			return (FieldManagerBean) getAxsBean();
	}

	public int getLegacyRecordSize()
	{
		return 1322;
	}

	public Manager()
	{
		super(new FieldManagerBean(), new FieldManagerState());

	}

	public Manager(boolean forLoading)
	{
		this();
		// Sets the bean's enabled flag to the value of forLoading.
		getAxsBean().setEnabled(forLoading);
	}

	public NonPersistentState createNps(int nodeId, long ccId)
	{
			return new FieldManagerState(nodeId, ccId);
	}

	@Override
	public String[] getInvisibleProperties()
	{
			String[] ret =
			{ "connectionTypology", "calendar", "degradedOperatingMode"};
				return TextUtils.merge(super.getInvisibleProperties(), ret);
	}

	public NetDeviceBean getNetDeviceBean()
	{
		return getBean();
	}
}
