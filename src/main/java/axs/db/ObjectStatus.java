/*
 * Stores a single Status under table code 33 after the MapIdRecord fields, followed by 96 spare
 * bytes. On read, the status is filled from the buffer and then replaced by StatusUtils' verified
 * result; setType triggers the same replacement. A reference taken earlier from getStatus may
 * therefore no longer be the held object.
 */
package axs.db;

import axs.object.beans.BaseBeanMetaData;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * MapIdRecord that carries the status of an object packaged as a single Status object.
 */
public class ObjectStatus extends MapIdRecord
{
	private static final long serialVersionUID = -7410726482747808879L;

	private Status	status;

	public ObjectStatus()
	{
		status = new Status();
	}
	public String[] getInvisibleProperties() {
		String [] fields = {"type","recordVersion"};
		return TextUtils.merge(super.getInvisibleProperties(), fields);
	}
	public int getTableCode() { return 33; }
	public boolean normallyClosed() { return false; }
	public String getVersion() { return "2.0"; }
	private int getFreeSpace() { return 96; }
	public int getTotalFreeSpace() { return super.getTotalFreeSpace() + getFreeSpace(); }
	/**
	 * 10 bytes are reserved for the status data, plus the 96 spare bytes.
	 */
	public int getRecordSize()	{ return super.getRecordSize() + 10 + getFreeSpace(); }
	public void fillBuffer(ByteStore b)
	{
		super.fillBuffer(b);
		getStatus().copyTo(b);
		b.move(getFreeSpace());
	}
	public void initFields(ByteStore b)
	{
		super.initFields(b);
		getStatus().set(b);
		// Verification runs after the status bytes are read and before the spare bytes are
		// skipped, so the buffer position is unaffected.
		verifyStatus();
		b.move(getFreeSpace());
	}
	public Status	getStatus()										{ return status; }
	public boolean	getBit(int bit) 								{ return getStatus().getBit(bit);}
	public void		setBit(boolean on, int bit) 					{ getStatus().setBit(on, bit); }
	public void		setType(short type)								{ getStatus().setType(type); verifyStatus();}
	private void    verifyStatus()                                  { status = StatusUtils.getVerifiedStatus(status); }
	public void		reset()											{ status.reset();}

	public String toString() { return "["+super.toString()+",description="+getDescription()+",status="+getStatus()+"]";}
	/**
	 * The label is built from the status type and the record id.
	 */
	public String getDescription() { return BaseBeanMetaData.getTag(getStatus().getType(),getId()); }
}
