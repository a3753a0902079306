/*
 * Turns one journal entry for one table into a command activity. getActivity first calls the
 * journal-based getRecordModify. That method rebuilds the old and new record pair from the journal
 * operation, reading the current record from the local store through the table's filter. The
 * second getRecordModify applies the guards and hands the pair to the TraxTableSynchronizerUtils
 * optimizer. The optimizer's getModifyActivity then turns the result into delete, add or modify
 * commands. When a journal-based synchronizer is supplied, a JournalStatusUpdate configurator is
 * attached to the activity.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.CommonJournal;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.JournalStatusUpdate;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

public class Synchronizer extends ProxyDebugger
    {
    /**
     * In this class the flag is read only in the debug message of the modify case; it does not
     * change which branch runs.
     */
    private final static boolean FORCE_EQUALS_CHECK = true;
    
    @SuppressWarnings("unused")
    private final Trax trax;
    private final ITraxTable table;
    /**
     * Built once per table in the constructor and reused for every journal entry; it wraps the
     * table in a TraxTableAdapter.
     */
    private final TraxTableSynchronizerUtils optimizer;
    
    public Synchronizer(Trax trax, ITraxTable table)
        {
        super(trax);
        
        this.trax=trax;
        this.table=table;
        
        optimizer = new TraxTableSynchronizerUtils(trax,table);
        }

    @SuppressWarnings("deprecation")
    public SimpleCommandActivity getActivity(Journal journal, JournalBasedTableSynchronizer s) throws RemoteException
        {
        // rm is null when the operation is unknown, sync is disabled, the pair is empty, the
        // synchronizer is initialising, or the optimizer folded the change away.
        RecordModify rm = getRecordModify(journal, s);
        // getModifyActivity accepts a null rm: it logs and returns an activity with no commands,
        // so the caller still gets a non-null activity.
        SimpleCommandActivity ca = optimizer.getModifyActivity(rm);
        // The cast requires the journal to be a CommonJournal whenever a synchronizer is passed.
        if(s!=null) ca.addConfigurator(new JournalStatusUpdate(trax,(CommonJournal)journal,s));
        return(ca);
        }
    
    @SuppressWarnings("deprecation")
    private final RecordModify getRecordModify(Journal j, JournalBasedTableSynchronizer s) throws RemoteException
        {
        Record oldRecord = null;
        Record newRecord = null;
        
        boolean checkForEquals=false;
        
        // Operation codes: 1 is add (new record only), 2 is modify (both records), 3 is delete
        // (old record only).
        switch(j.getOperation())
            {
            case 1: // add
                newRecord = getRecord(j.getRelatedRecordKey());
                break;
                
            case 2: // modify
                {
                // The equality check is enabled whenever a JournalStatus exists for this trax id
                // and table code; the two versions are only logged, never compared.
                JournalStatus js = JournalUtils.getJournalStatus(trax.getId(),table.getTableCode());
                checkForEquals = (js!=null);
                if(js==null)
                    {
                    debug("CheckForEquals: js is null");
                    }
                else
                    {
                    debug("CheckForEquals: "+js.getRelatedRecordVersion()+","+j.getRelatedRecordVersion()+","+FORCE_EQUALS_CHECK);
                    }
                }
                // The old record is the journal's stored copy, while the new one is re-read from
                // the local store, so a record the filter now rejects gives a null new record.
                oldRecord = j.getRelatedRecord();
                newRecord = getRecord(j.getRelatedRecordKey());
                break;
                
            case 3: // delete
                oldRecord = j.getRelatedRecord();
                break;
                
            default:
                error("UNABLE TO MANAGE OPERATION: "+j);
                // Unknown operations stop here, before any of the guards below.
                return(null);
            }
        
        return(getRecordModify(s,oldRecord,newRecord,false,checkForEquals));
        }

    @SuppressWarnings("deprecation")
    private Record getRecord(Object key) throws RemoteException
        {
        // Without a filter nothing is read, so an add becomes an all-null pair and is dropped by
        // the guard further on.
        if(table.getFilter()==null)
            {
            error("Null filter for "+table+": no data.");
            return(null);
            }
        else
            {
            // The record is fetched by key from the local store for this table code and then
            // tested against the table filter.
            Record r = Database.get().getLocalStore(table.getTableCode()).get(key);
            if(table.getFilter().filter((MapRecord)r))        return(r);
            debug(table+" record with key "+DbUtils.keyToString(key)+" was dropped.");
            return(null);
            }
        }

    private boolean isSyncTablesEnabled()
        {
        return(trax.isSendTablesOnConfiguration());
        }
    
    private final RecordModify getRecordModify(JournalBasedTableSynchronizer s, Record oldRecord, Record newRecord, boolean forced, boolean checkForEquals)
        {
        // Guards run in order: sync disabled, empty pair, then synchronizer still initialising;
        // each returns null.
        if(!isSyncTablesEnabled())
            {
            error("Table record send is disabled.");
            return(null);
            }
        
        if(oldRecord==null && newRecord==null)
            {
            error("Dropping null modify.");
            return(null);
            }
        
        // This only logs; processing continues to the optimizer.
        if(table.getFilter()==null) error("NO FILTER: DROPPING "+toString(oldRecord,newRecord,forced));
        
        // While the table's synchronizer is initialising, journal changes are discarded rather
        // than queued.
        if(s!=null && s.getSynchronizerStatus()==TableSynchronizer.STATUS_INITING)
            {
            debug("Dropping modify "+toString(oldRecord,newRecord,forced));
            return(null);
            }
        
        if(trax.isDeepDebug())  debug("onModify:\nOLD:"+DbUtils.toString(oldRecord)+"\nNEW:"+DbUtils.toString(newRecord)+"\nCHeckForEquals:"+checkForEquals);
        
        // Null here can also mean the optimizer queued a version-only update itself because old
        // and new content were equal.
        RecordModify rm = optimizer.getRecordModify(oldRecord,newRecord,checkForEquals);
        if(rm==null) error("Filtered null modify.");
        else         debug("RECEIVED MODIFY: "+rm+" (checkForEquals="+checkForEquals+")");
        return(rm);
        }
    
    /**
     * Table and key come from the old record when present, otherwise from the new one; the version
     * always comes from r1.
     */
    public String toString(Record r0, Record r1, boolean forced)
        {
        if(r0==null && r1==null) return("[null]");
        
        Record r = (r0==null)?r1:r0;
        
        return("[table="+r.getTableName()+",key="+r.getRecordKey()+",ver="+DbUtils.getRecordVersion(r1)+","+Journal.getOperationToString(r0,r1)+",forced="+forced+"]");
        }
    }
