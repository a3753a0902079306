/*
 * Keeps a scheduled action as a versioned bean whose record, after the base fields, holds four
 * ints and 16 reserved bytes; marshal, unmarshal, getBeanSize and getTotalFreeSpace must all
 * follow that layout. In import/export the time model and both actions are second-pass references,
 * zeroed in the first read pass and resolved in the second, while databaseId is not exported as a
 * reference.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;

/**
 * A scheduled action: within the periods of its time model, the action run when a period starts
 * and the one run when it ends; the database id tells which database the schedule belongs to.
 */
public class SchedulerBean extends BaseVersionedBean
{
	static final long serialVersionUID = -6406357357812662545L;

	private int databaseId;
	private int timeModelId;
	private int actionIdOnStart;
	private int actionIdOnEnd;

	@Override
	public short getType()
	{
		return TYPE_SCHEDULED_ACTION;
	}

	private int getFreeSpace()
	{
		// Reserved bytes at the end of the record; both marshal and unmarshal step over them with
		// move.
		return 16;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// Four ints of 4 bytes plus the reserved block: 16 + 16 = 32 bytes beyond the base size.
		return super.getBeanSize() + 4 * 4 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putInt(databaseId);
		bs.putInt(timeModelId);
		bs.putInt(actionIdOnStart);
		bs.putInt(actionIdOnEnd);
		// Skipping rather than writing keeps the position in step with getBeanSize; unmarshal
		// skips the same span.
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		databaseId = bs.getInt();
		timeModelId = bs.getInt();
		actionIdOnStart = bs.getInt();
		actionIdOnEnd = bs.getInt();
		bs.move(getFreeSpace());
	}

	public int getDatabaseId() { return databaseId; }
	public void setDatabaseId(int value) { databaseId = value; }
	public int getTimeModelId() { return timeModelId; }
	public void setTimeModelId(int value) { timeModelId = value; }
	public int getActionIdOnStart() { return actionIdOnStart; }
	public void setActionIdOnStart(int value) { actionIdOnStart = value; }
	public int getActionIdOnEnd() { return actionIdOnEnd; }
	public void setActionIdOnEnd(int value) { actionIdOnEnd = value; }

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",databaseId=" + databaseId + ",timeModelId=" + timeModelId + ",actionIdOnStart=" + actionIdOnStart
			+ ",actionIdOnEnd=" + actionIdOnEnd;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The base clone is then given all four fields, databaseId included.
		SchedulerBean bean = (SchedulerBean) super.cloneTemplate();
		bean.databaseId = databaseId;
		bean.timeModelId = timeModelId;
		bean.actionIdOnStart = actionIdOnStart;
		bean.actionIdOnEnd = actionIdOnEnd;
		return bean;
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		writer.set2ndPassBean("timeModelId", timeModelId, TYPE_TIME_MODEL);
		writer.set2ndPassBean("actionIdOnStart", actionIdOnStart, TYPE_ACTION);
		writer.set2ndPassBean("actionIdOnEnd", actionIdOnEnd, TYPE_ACTION);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		// Cleared so no ids from before the import remain until the second pass sets them.
		timeModelId = 0;
		actionIdOnStart = 0;
		actionIdOnEnd = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		timeModelId = reader.getBeanId("timeModelId");
		actionIdOnStart = reader.getBeanId("actionIdOnStart");
		actionIdOnEnd = reader.getBeanId("actionIdOnEnd");
	}
}
