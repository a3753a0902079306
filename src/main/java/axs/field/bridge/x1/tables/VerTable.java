/*
 * Base class for the journal tables here. It reports each record's version through
 * TableUtils.getVer. The three-argument constructor passes segment 0.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITableLength;
import axs.db.JournalTable;
import axs.db.store.Record;
import axs.interfaces.Debugger;

public abstract class VerTable extends JournalTable implements ITableLength
{
	public VerTable(Debugger debugger, int fieldBridgeId, int tableIdx)
	{
		this(debugger, fieldBridgeId, tableIdx, 0);
	}

	public VerTable(Debugger debugger, int fieldBridgeId, int tableIdx, int segment)
	{
		super(debugger, fieldBridgeId, tableIdx, segment);
	}

	@Override
	public String getVer(Record obj)
	{
		return TableUtils.getVer(obj);
	}
}
