/*
 * Code record with table code 4 and store type 6 holding rule text; unlike Action, isPCode ignores
 * the flag bits and returns true, so every rule counts as p-code.
 */
package axs.db;

import axs.db.store.CodeRecord;

public class AuthorizationRule extends CodeRecord
{
	static final long serialVersionUID= 4754554961044135308L;

	public int getTableCode()
	{
		return 4;
	}

	public boolean normallyClosed()
	{
		return false;
	}

	public String getVersion()
	{
		return "2.0";
	}

	public int getStoreType()
	{
		return 6;
	}
	/**
	 * Constructor
	 */
	public AuthorizationRule()
	{
		this(0, null, 0, 0);
    }
    /**
     * Constructor
     */
	public AuthorizationRule(int id, String rule, long lastUpdate, int bit8)
	{
		super(id, rule, lastUpdate, bit8);
    }

    public boolean isPCode()
	{
		return true;
	}
}
