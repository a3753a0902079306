package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * A configuration table whose records are one fixed layout: prepareBuffer writes the fields into
 * buffer and setRecord reads them back.
 */
public abstract class ConfTable implements IConfTable
{
	protected ByteStore buffer;
	/**
	 * Taken once when the table object is built, not each time a record is read.
	 */
	private final long timestamp = System.currentTimeMillis();

	/**
	 * Record length in bytes.
	 */
	public abstract int getSize();

	/**
	 * Writes the fields into buffer, which has getSize() bytes.
	 */
	public abstract void prepareBuffer();

	public abstract void setRecord(ByteStore buffer);

	/**
	 * Every record of the table is the same layout; indexes beyond the record count give null.
	 */
	public byte[] getRecord(short index)
	{
		// Indexes below 0, or at or past getRecordNumber(), give null.
		if (index < 0 || index >= getRecordNumber())
			return null;
		// A fresh buffer on every call, so an array already returned is not overwritten by the
		// next call.
		buffer = new ByteStore(getSize());
		prepareBuffer();
		return buffer.array();
	}

	/**
	 * The class name in capitals, CONFTAB1 for Conftab1.
	 */
	public String getName()
	{
		return getClass().getSimpleName().toUpperCase();
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public byte getSearchKeyPosition()
	{
		// No search key and no related table unless a subclass overrides these.
		return 0;
	}

	public byte getSearchKeyLength()
	{
		return 0;
	}

	public byte getRelatedTable()
	{
		return 0;
	}
}
