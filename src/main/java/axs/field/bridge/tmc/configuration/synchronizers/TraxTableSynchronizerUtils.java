/*
 * Extends the generic RecordModifyOptimizer for one trax table. getRecordModify builds on the base
 * diff. When optimization is enabled, equality checking is requested and the old and new strings
 * are equal, it queues a version-only XorUpdate activity on the trax and returns null instead of a
 * modify. getModifyActivity converts a RecordModify into RD, RA or RM commands for this table.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.XorUpdate;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModifyOptimizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

public class TraxTableSynchronizerUtils extends RecordModifyOptimizer
	{
	@SuppressWarnings("unused")
    private final Trax trax;
	private final ITraxTable table;
	
	public TraxTableSynchronizerUtils(Trax trax, ITraxTable table)
		{
		// The optimize flag is read from the trax once, at construction; the optimize field used
		// below is held by the superclass.
		super(trax,new TraxTableAdapter(trax,table),trax.isOptimizeRecordModify());
		
		this.trax=trax;
		this.table=table;
		}
	
	@Override
	public RecordModify getRecordModify(Record oldRecord, Record newRecord, boolean checkForEquals)
		{
		RecordModify rm = super.getRecordModify(oldRecord, newRecord, checkForEquals);
		if(rm==null) return(null);

		// All three conditions must hold; otherwise the base result is returned unchanged.
		if(optimize && checkForEquals && equals(rm.oldString,rm.newString))
			{
			SimpleCommandActivity ca = new SimpleCommandActivity(trax);
			// The update carries rm.newVersion and is queued straight on the trax, so equal
			// content is never re-sent as rows.
			ca.addConfigurator(new XorUpdate(trax,table,"",rm.newVersion));
			trax.addActivity(ca);
			return(null);
			}
		else
			{
			debug("#NO OPTIMIZE (optimize="+optimize+",checkForEquals="+checkForEquals+").");
			return(rm);
			}
		}
	
	public SimpleCommandActivity getModifyActivity(RecordModify rm)
		{
		SimpleCommandActivity ca = new SimpleCommandActivity(trax);
		
		// A null modify is logged, and an activity with no commands is still returned.
		if(rm==null)
			{
			trax.error("DROPPED NULL MODIFY");
			}

    	else if(rm.isModify())
    		{
    		// Extended tables send one RM per new string. Otherwise every old string is deleted
    		// before every new one is added; for example, 2 old and 3 new strings give 2 RD then 3
    		// RA, 5 commands in all.
    		if(trax.isTableExtended(table))
    			{
    			for(int r=0;r<rm.newString.length;r++)
    				{
    				ca.addCommand(trax.getRM(table,rm.newString[r]));
    				}
    			}
    		else
    			{
    			for(int r=0;r<rm.oldString.length;r++)
    				{
    				ca.addCommand(trax.getRD(table,rm.oldString[r]));
    				}
    
    			for(int r=0;r<rm.newString.length;r++)
    				{
    				ca.addCommand(trax.getRA(table,rm.newString[r]));
    				}
    			}
    		}
    	else 
			if(rm.isAdd())
    		{
			// Add sends one RA per new string.
			for(int r=0;r<rm.newString.length;r++)
				{
				ca.addCommand(trax.getRA(table,rm.newString[r]));
				}
    		}
    	else
    		if(rm.isDelete())
        		{
    			// Delete sends one RD per old string.
    			for(int r=0;r<rm.oldString.length;r++)
    				{
    				ca.addCommand(trax.getRD(table,rm.oldString[r]));
    				}
        		}
    	else
    		trax.error("DROPPED EMPTY MODIFY.");
		
		return(ca);
		}
	}
