/*
 * Returns an already built temporary table file while the journal key encoded in its file name
 * still has a journal entry, and otherwise lets the parent functor build the file. A missing file
 * goes straight to the parent. An invalid entry, or any returned entries when the
 * rebuild-on-change setting is on, first deletes the file and then rebuilds. Any exception is
 * logged and gives null.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.MapStore;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ArrayUtils;
import axs.util.file.FileUtils;
import axs.util.properties.AcSettings;

import java.io.File;
import java.util.Set;

/**
 * Reuses an existing temporary table file while its journal entry is valid,
 * otherwise rebuilds the file.
 * 
 */
public class CheckedTableFileCreatorFunctor extends TableFileCreatorFunctor {
    /**
     * Zero until function runs; afterwards it holds the table's journal key read at the start of
     * the latest call, even if that call later failed.
     */
    private long tableJournalEntryKey = 0;

    public CheckedTableFileCreatorFunctor(Trax tp, ITraxTable table,boolean deleteSource,boolean zipped) {
        super(tp,table,deleteSource,zipped);
    }

    public Object function(MapStore prv, Set peers) {
        try {
            tableJournalEntryKey = JournalUtils.getJournalEntryKey(trax,table.getTableCode());
            File f = TraxUtils.getTableTempFile(trax,table,true,zip);
            if (f == null){
                debug("File does not exist.");
                // file does not exists
                return super.function(prv,peers);
            }else{
                // check for validity journal entry  
                long fileJournalEntryKey = TraxUtils.getJournalEntryKeyFromTableTempFileName(f);
                // A null result marks the file's key as invalid; an empty array counts as valid
                // and keeps the file even when rebuild-on-change is on.
                Journal[] list = JournalUtils.getJournalEntries(fileJournalEntryKey,table.getTableCode(),1,trax);
                if (list == null){
                    boolean deleted = FileUtils.delete(f);
                    error("File "+f+" has invalid entry: "+VersionedLongIdRecord.toString(fileJournalEntryKey)+" REBUILDING (deleted="+deleted+")");
                    return super.function(prv,peers);                   
                }else{
                    // valid journal entry
                    if (AcSettings.isFtpTableRebuildOnChange()){
                        if (list.length > 0 ){
                            // The delete result is only logged, so a failed delete still goes on
                            // to rebuild.
                            boolean deleted = FileUtils.delete(f);
                            error("File "+f+" has new entries: REBUILDING FILE (deleted="+deleted+")");
                            return super.function(prv,peers);                                                   
                        }
                    }
                    debug("Journal entry for "+VersionedLongIdRecord.toString(fileJournalEntryKey)+" is "+ArrayUtils.toString(list));
                    debug("File "+f+" already exists.");
                    return f;
                }
            }
        } catch (Throwable t) {
            trax.error(t);
        }
        return null;
    }

    public long getTableJournalEntryKey() {
        return tableJournalEntryKey;
    }
}
