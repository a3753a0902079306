/*
 * Serialises authorization records for the AUTH table. The key is the authorization id; the value
 * adds the terminal id and every time model id, joined by underscores. Unless all records are
 * requested, selection goes through an AuthorizationPerTerminalFilter built from this table's
 * object id.
 */
package axs.field.bridge.x1.tables;

import axs.db.Authorization;
import axs.db.AuthorizationJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.configuration.AuthorizationPerTerminalFilter;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class AuthorizationTable extends VerTable implements ITable
{
	private static final int KEY_LENGTH = Integer.toString(Integer.MAX_VALUE).length();
	private static final int LENGTH = 109;

	public AuthorizationTable(final Debugger d, final int deviceId)
	{
		super(d, deviceId, 5);
	}

	@Override
	public String getName()
	{
		return "AUTH";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(final boolean all)
	{
		// A new per-terminal filter is built on every call, from the current getObjectId() value.
		return all ? SELECT_ALL_FILTER : new AuthorizationPerTerminalFilter(getObjectId());
	}

	@Override
	protected boolean isConsistentFilter()
	{
		return true;
	}

	@Override
	protected JournalStatus getNewJournaStatus()
	{
		return new AuthorizationJournalStatus();
	}

	@Override
	public String getKey(final Record record)
	{
		return Stringifier.getInt(((Authorization)record).getAuthorizationId());
	}

	@Override
	public String getVal(final Record record)
	{
		final Authorization a = (Authorization) record;
		// Example: authorization 7 on terminal 3 with time models {1, 2} gives key_terminal_1_2,
		// with each number formatted by Stringifier.getInt.
		String val = getKey(record) + '_' + Stringifier.getInt(a.getTerminalId());
		final int[] ids = a.getTimeModelId();
		for(int i = 0; i < ids.length; i++)
		{
			val += '_' + (Stringifier.getInt(ids[i]));
		}
		return val;
	}

	@Override
	public int getRecordLength()
	{
		return LENGTH;
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
}
