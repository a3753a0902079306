/*
 * Serializes the records of one fixed-record table into an in-memory byte payload, one
 * charset-encoded line per record ending in CR LF, and keeps the table journal key captured at
 * that moment. get() looks the table up in the database and either has the map store apply this
 * object as a functor or calls function(map) directly. All function overloads funnel into
 * tryFunction, which keeps records by journal record version and the table's record filter. A
 * fatal failure is logged and becomes an empty payload plus a TableException for isError/getError,
 * while a finishable can cancel the scan midway so that null is returned.
 */
package axs.db.util;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.EntrySetKeyIterator;
import axs.util.file.IOUtils;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Take a snapshot of the table and store it into this class for later processing
 */

public class TableSnapshot extends ProxyDebugger implements MapStoreFunctor
{
    /**
     * Supplies the table code, record length, record filter and per-record text, and prefixes
     * every log line.
     */
    protected final FixedRecordTable table;
    /**
     * Polled after each key so a caller can abort the scan; never null here, since a
     * DummyFinishable replaces a missing one.
     */
    private final Finishable finishable;
    private final String charset;
    /**
     * Upper bound in bytes on the estimated buffer; a larger estimate aborts the snapshot before
     * anything is allocated.
     */
    private final int maxSize;
    /**
     * Null until a run completes or fails; an empty array after an empty key set or a fatal error.
     */
    protected byte payload[]; //the payload (records content)
    private long tableJournalEntryKey; //table journal marker at the time of snapshot
    /**
     * Set only on the fatal path of function(map, iterator, size).
     */
    private Throwable error;

    private static final String CRLF = "\r\n";

    public TableSnapshot(Debugger parent, FixedRecordTable table, Finishable finishable, final String charset, final int maxSize) {
        super(parent);
        this.table = table;
        this.finishable = finishable==null?new DummyFinishable():finishable;
        this.charset = charset;
        this.maxSize = maxSize;
    }

    /**
     * Wraps the key set in an EntrySetKeyIterator and uses its size as the expected record count;
     * an exception before the scan starts returns null instead of this.
     */
    public final Object function(MapStore map, Set keys) {
        try {
            final int size = keys.size();
            final Iterator iterator = new EntrySetKeyIterator(keys);
            return function(map, iterator, size);
        }
        catch(Throwable t) { error(t); return null; }
    }

    /**
     * Snapshots every key the map reports, using the key collection size as the expected count.
     */
    public final Object function(MapStore map) {
        try {
            final Collection keys = map.getKeys();
            return function(map, keys.iterator(), keys.size());
        }
        catch(Throwable t) { error(t); return null; }
    }

    /**
     * Any failure here, including the OutOfMemoryError thrown for an oversize estimate, leaves
     * payload empty, the key at 0 and a TableException set, yet still returns this so the caller
     * can check isError.
     */
    public final Object function(MapStore map, Iterator iterator, int size) {
        try { return tryFunction(map, iterator, size); }
        catch(Throwable t) {
            error(t);
            setError("Unable to create "+table.getName(), t);
            payload = new byte[0];
            tableJournalEntryKey = 0L;
            print("PAYLOAD EMPTY ON FATAL ERROR: "+t);
            return this;
        }
    }

    protected Object tryFunction(MapStore map, Iterator iterator, int size) throws IOException {
        tableJournalEntryKey = JournalUtils.getJournalEntryKey(this, this.table.getTableCode());
        // With no journal entry yet, a key is built from the store version and record version 0,
        // so the version check below still has a bound.
        if( tableJournalEntryKey==0L ) tableJournalEntryKey = Journal.makeKey(map.getStoreVersion(), 0);
        // Only records whose version is at or below this value go into the payload.
        int recordVersion = Journal.getRelatedRecordVersion(tableJournalEntryKey);
        if( size>0 ) {
            int total = 0;
            MapRecordFilter filter = this.table.getMapRecordFilter();
            // Assumes every key yields a full-length record plus CRLF: 100-char records, a CRLF
            // length of 2 and 1000 keys give (100+2)*1000 = 102000; it counts characters, so with
            // multi-byte charsets the stream simply grows past it.
            final int estimated = (this.table.getRecordLength()+TextUtils.getCRLF().length()) * size;
            // Thrown rather than allocated, so the catch in function(map, iterator, size) turns it
            // into an empty payload.
            if( estimated>this.maxSize ) throw new OutOfMemoryError("BUFFER TOO LARGE: "+estimated+" ("+this.maxSize+")");
            print("ALLOCATING BUFFER["+estimated+"]");
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream(estimated);
            final OutputStream output = IOUtils.traced(this, bytes, 0, "Processed: ", "Table process complete.", this.finishable, estimated);
            final Writer writer = new OutputStreamWriter(output, charset);
            while( iterator.hasNext() ) {
                final Object key = iterator.next();
                // Null keys are skipped but still count in size, so the printed total can be below
                // size.
                if( key==null ) continue;
                final MapRecord mapRecord = (MapRecord)map.get(key);
                // Missing records, records newer than the snapshot version and records rejected by
                // the table filter are left out.
                if( mapRecord!=null && mapRecord.getRecordVersion()<=recordVersion && filter.filter(mapRecord) ) {
                    final String val = this.table.getVal(mapRecord);
                    // A null text from getVal also drops the record.
                    if( val!=null ) {
                        writer.write(val);
                        writer.write(CRLF);
                        total++;
                    }
                }
                // Cancellation returns null without touching payload, leaving any earlier payload
                // in place.
                if( this.finishable.isFinished() ) return null;
            }
            // Flushing and closing push the writer's buffered characters into bytes before they
            // are copied out.
            writer.flush(); writer.close();
            payload = bytes.toByteArray();
            print("TOTAL OF "+TextUtils.getNumber(total)+" OF "+TextUtils.getNumber(size)+" RECORDS ADDED ("+TextUtils.getNumber(payload.length)+" BYTES)");
        }
        else {
            // A zero or negative size skips the scan, and the iterator is never read.
            payload = new byte[0];
            print("PAYLOAD IS EMPTY.");
        }
        return this;
    }

    public boolean isError() { return error!=null; }
    public Throwable getError() { return error; }
    private void setError(String msg, Throwable t) { error = new TableException(msg, t); }

    protected void print(String msg) { debug(table+": "+msg); }

    public byte[] getPayload() { return payload; }
    public String getFileName() { return getFileName(table, false); }
    public long getTableJournalEntryKey() { return tableJournalEntryKey; }

    public String toString() {
        return "["
        +table.getName()
        +",tableJournalEntryKey="+JournalUtils.toString(getTableJournalEntryKey())
        +",payload="+(payload==null?"null":TextUtils.getNumber(payload.length)+" bytes")
        +(isError()?",ERROR="+getError():"")
        +"]";
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Get the file name corresponding to the argument table.
     */

    public static String getFileName(FixedRecordTable table, boolean apk) {
        // Joins name and extension with a dot and upper-cases the result; apk is passed on to
        // choose the extension.
        return (table.getName()+"."+table.getExtension(apk)).toUpperCase();
    }

    //---------------------------------------------------------------------------------------------

    /**
     * Take a snapshot of the table and store it into this class for later processing.
     */

    public TableSnapshot get(boolean fromMap) {
        // With fromMap the store runs this functor through applyFunctor; otherwise all keys are
        // scanned here. The result is null if the scan was cancelled or anything threw, and the
        // timing line then prints null.
        try {
            final long t1 = System.currentTimeMillis();
            final MapStore map = (MapStore)Database.get().getTable(this.table.getTableCode());
            TableSnapshot snapshot;
            if( fromMap ) snapshot = (TableSnapshot)map.applyFunctor(this);
            else snapshot = (TableSnapshot)function(map);
            final long t2 = System.currentTimeMillis();
            print("Snapshot "+snapshot+" completed in "+new TimeDelta(t2-t1));
            return snapshot;
        }
        catch(Throwable t) { error(t); }
        return null;
    }
}
