/*
 * Mirrors one database table into another by replaying journal entries from a snapshot, converting
 * each changed record with the subclass's convert. init builds the snapshot iterator from a
 * starting version and drains it through process. While draining, it syncs the destination store
 * and saves the last journal's record version in properties. startup resumes from the saved
 * version, while reset starts again from version 0. Subclasses supply the table codes, the journal
 * type and the conversion, and may override the snapshot filter hooks.
 */
package axs.field.bridge.onvif;

import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SnapshotGetter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Iterator;

public abstract class OnvifTableConverter extends ProxyDebugger
  {
  /**
   * Optional stop signal; when it is null, isFinished returns false and init runs until the
   * snapshot is exhausted.
   */
  private final Finishable finishable;
  /**
   * Set by init; process returns null while it is unset and after it is exhausted.
   */
  private Iterator snapshotIterator;
  /**
   * Property key built from the concrete class name, so each converter keeps its own resume point.
   */
  private final String VERSION =
      TextUtils.getName(this) + ".store.version";

  abstract JsonVersionedSlottedRecord convert(Record r) throws IOException;

  abstract int getTableCodeFrom();

  abstract int getTableCodeTo();

  abstract byte getJournalType();

  public OnvifTableConverter(Debugger debugger, Finishable finishable)
    {
    super(debugger);
    this.finishable = finishable;
    }

  /**
   * Empties the destination table only if it exists and is not empty. Any Throwable goes to error
   * and is not rethrown.
   */
  public final void clearAll()
    {
    try
      {
      RemoteMapStore store = to();
      if (store == null)
        debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " IS NOT PRESENT.");
      else if (store.isEmpty())
        debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " IS ALREADY EMPTY.");
      else
        {
        store.empty();
        debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " WAS DELETED.");
        }
      }
    catch (Throwable e)
      {
      error(e);
      }
    }

  public final boolean isFinished() { return finishable == null ? false : finishable.isFinished(); }

  public Properties props() { return OnvifConverterProperties.getInstance(); }

  @Override
  public String toString() { return TextUtils.getName(this); }

  public void startup() throws IOException
    {
    debug("*** STARTING ***");
    init(to());
    }

  public boolean reset() throws IOException
    {
    debug("*** RESETTING ***");
    return init(null);
    }

  private MapStore from() { return (MapStore) Database.get().getRemoteStore(getTableCodeFrom()); }

  private MapStore to() { return (MapStore) Database.get().getRemoteStore(getTableCodeTo()); }

  /**
   * Handles one journal entry and returns it, or returns null when no entry is left. Operations 1
   * and 2 are both handled as an upsert and 3 deletes the destination record. Any other operation
   * is consumed with no change.
   */
  public Journal process() throws IOException
    {
    if (snapshotIterator == null || !snapshotIterator.hasNext())
      {
      if (isDeepDebug())
        debug("NOTHING TO DO.");
      return null;
      }

    Journal journal = (Journal) snapshotIterator.next();
    debug("Processing: " + journal + " distance=" + JournalUtils.getDistance(journal));
    switch (journal.getOperation())
      {
      case 1:
      case 2:
        Comparable key = journal.getRelatedRecordKey();
        RemoteMapStore to = to();
        int code = journal.getRelatedTableCode();
        Store from = Database.get().getLocalStore(code);
        // The record is read from the local store of the journal's related table, so the
        // destination gets the record's current state. A record that is no longer there is deleted
        // from the destination.
        MapRecord r = (MapRecord) from.get(key);
        if (r == null)
          {
          boolean b = to.delete(key);
          error("OP_MODIFY: " + from + "(" + key + ") is not present: deleted=" + b);
          break;
          }
        JsonVersionedSlottedRecord jr = convert(r);
        JsonVersionedSlottedRecord cr = (JsonVersionedSlottedRecord) to.get(key);
        // Identical JSON is skipped, so no-op writes do not bump the destination store version.
        if (jr.isJsonEquals(cr))
          {
          debug("DROPPED MODIFY ON " + to + "(" + key + ")");
          break;
          }
        // Each write takes the next destination store version: with the store at 41, this record
        // is stored as 42.
        jr.setRecordVersion(to.getStoreVersion() + 1);
        boolean b = to.put(jr);
        if (cr == null)
          debug("CREATED " + to + "(" + key + ") = " + b);
        else
          debug("MODIFIED " + to + "(" + key + ") = " + b);
        break;
      case 3:
        key = journal.getRelatedRecordKey();
        to = to();
        b = to.delete(key);
        debug("DELETE " + to + "(" + key + ") = " + b);
        break;
      }
    return journal;
    }

  protected MapRecordFilter filter() { return new MapSelectAllFilter(); }

  protected boolean isConsistentFilter() { return true; }

  private int getVersion() { return props().get(VERSION, 0); }

  /**
   * Saves the journal's related record version as the resume point. A null or invalid journal
   * saves nothing and returns false.
   */
  public final boolean setVersion(Journal journal)
    {
    if (journal != null && journal.isValid())
      {
      props().put(VERSION, journal.getRelatedRecordVersion());
      return true;
      }
    return false;
    }

  /**
   * Returns false without work when either table is missing. A null source starts the snapshot at
   * journal key (0,0); otherwise it starts at the saved version.
   */
  private boolean init(RemoteMapStore source) throws IOException
    {
    if (from() == null || to() == null)
      {
      error("UNABLE TO INIT TABLE CONVERTER: FROM=" + from() + " TO=" + to());
      return false;
      }

    long started = System.nanoTime();
    OnvifTableConverter proc = this;
    MapStore store = from();
    JournalStatus status = new JournalStatus(getJournalType());
    status.setJournalEntryKey(Journal.makeKey(source == null ? 0 : getVersion(), 0));
    MapRecordFilter filter = filter();
    boolean consistentFilter = isConsistentFilter();
    SnapshotGetter sg = new SnapshotGetter(proc, store, status, filter, finishable, consistentFilter);
    snapshotIterator = sg.getSnapshot();

    Store to = to();
    boolean sync = to.isSync();
    // Per-write sync is turned off for the bulk load and turned back on in the finally block. If
    // it was already off, the finally block syncs once instead.
    if (sync)
      to.setSync(false);
    int syncEvery = props().get(TextUtils.getName(this) + ".init.sync.every", 100);
    SmartCounter sc = new SmartCounter(syncEvery);
    Journal last = null;
    try
      {
      while (!isFinished())
        {
        Journal j = process();
        if (j == null)
          break;
        last = j;
        // Each time the counter elapses, the destination is synced before the version is saved, so
        // the saved version never runs ahead of synced data. The interval comes from the
        // .init.sync.every property, 100 by default. Between syncs, ThreadUtils.suspend is called.
        if (sc.isElapsed())
          {
          to.sync();
          setVersion(last);
          }
        else
          ThreadUtils.suspend();
        }
      }
    finally
      {
      if (sync)
        to.setSync(true);
      else
        to.sync();
      // Runs even when process throws, so the last handled journal still becomes the resume point.
      setVersion(last);
      }

    long finished = System.nanoTime();
    if (isFinished())
      debug("INIT WAS ABORTED AFTER " + new TimeDelta(TimeUtils.nanosToMillis(finished - started)));
    else
      debug("INIT WAS COMPLETED IN " + new TimeDelta(TimeUtils.nanosToMillis(finished - started)));
    return true;
    }

  }
