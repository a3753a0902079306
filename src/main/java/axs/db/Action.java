/*
 * Code record for table code 1 and store type 5, whose flag bit at position 1 marks whether the
 * script is p-code; the id, script, version and flag storage all come from CodeRecord.
 */
package axs.db;

import axs.db.store.CodeRecord;

public class Action extends CodeRecord
{
	static final long serialVersionUID= -8562757420444721225L;

	public int getTableCode()
	{
		return 1;
	}
	/**
	 * Constructor
	 */
	public Action()
	{
		this(0, null, 0, 0);
    }
    /**
     * Constructor
     */
	public Action(int id, String script, long version, int flag)
	{
		super(id, script, version, flag);
    }

	public boolean normallyClosed()
	{
		return true;
	}

	public String getVersion()
	{
		return "2.0";
	}
	public int getStoreType()
	{
		return 5;
	}

	/**
	 * Bit position handed to CodeRecord's getFlag and setFlag for the p-code marker.
	 */
	private static final int PCODE_POSITION= 1;

	public boolean isPCode()
	{
		return getFlag(PCODE_POSITION);
	}

	public void setPCode(boolean pCode)
	{
		setFlag(PCODE_POSITION, pCode);
	}
}
