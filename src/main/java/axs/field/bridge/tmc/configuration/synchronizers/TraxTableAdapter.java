/*
 * Adapts a trax table to the SynchronizedTable interface so the generic record-modify optimizer
 * can work on it. The table code and filters are delegated, and records are rendered only as
 * string arrays through getVals. The single-value getVal and getVer always throw.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.SynchronizedTable;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;

public class TraxTableAdapter implements SynchronizedTable
	{
	private final Trax trax;
	private final ITraxTable table;
	
	public TraxTableAdapter(Trax trax, ITraxTable table)
		{
		this.trax=trax;
		this.table=table;
		}
	
	@Override
	public int getTableCode()
		{
		return(table.getTableCode());
		}

	@Override
	public String getVal(Record r)
		{
		// Callers must go through getVals; this adapter never returns a single value.
		throw new UnsupportedOperationException("getVal() is not implemented for TraxTableAdapter: use getVals() instead.");
		}

	@Override
	public String getVer(Record r)
		{
		throw new UnsupportedOperationException("getVer() is not implemented for TraxTableAdapter: use getVals() instead.");
		}

	@Override
	public String[] getVals(Record r)
		{
		// An empty array is normalised to null, so callers only need to test for null.
		String[] vals = table.get(new TraxTableParameters(trax,r));
		return(vals!=null && vals.length>0 ? vals : null);
		}

	@Override
	public MapRecordFilter getMapRecordFilter()
		{
		return(table.getFilter());
		}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean traxCompatible)
		{
		return(table.getFilter(traxCompatible));
		}
	}
