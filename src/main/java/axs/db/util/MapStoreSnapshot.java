/*
 * Presents a map store as a stream of journal entries. The stream first gives one synthesized
 * entry per record added to the snapshot, in ascending record version. It then gives the handler's
 * real journal entries recorded after the starting journal key. Callers must add records and call
 * sort before iterating. When the journal entries run out, hasNext fetches again if the store's
 * version or record count has changed, at most MAX_ITERATOR_REBUILD times per call.
 */
package axs.db.util;

import axs.db.JournalHandler;
import axs.db.JournalStatus;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.util.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

class MapStoreSnapshot implements Iterator
{
  /**
   * Shared empty iterator used whenever there are no entries.
   */
  private static final Iterator EMPTY_ITERATOR =  new FilteredJournalIterator.DummyIterator();

  private final MapStore store;
  private final JournalHandler handler;
  private final ArrayList snapshotEntries = new ArrayList();
  /**
   * Holds the journal entries of the latest fetch, which iteratorJournal walks.
   */
  private final ArrayList /*Journal*/ snapshotJournal = new ArrayList();
  private final boolean valid;
  /**
   * Operation given to records newer than storeVersionSnaphot: create without a journal status,
   * modify with one.
   */
  private final byte createOrModify;
  private final int storeVersionSnaphot;
  /**
   * Journal key after which the next fetch starts; it advances to the last key fetched.
   */
  private long status;
  private Iterator iteratorEntries;
  private VersionedIterator iteratorJournal;
  /**
   * Entry count kept for toString, because sort empties snapshotEntries.
   */
  private int entrySize = 0;
  private static final int MAX_ITERATOR_REBUILD = 2;

  protected MapStoreSnapshot(MapStore store, JournalStatus status, int storeVersionSnaphot)
  {
    this.store = store;
    this.storeVersionSnaphot = storeVersionSnaphot;
    createOrModify = (status == null ? (byte) 1 : (byte) 2); // 1 = create, 2 = modify
    this.handler = JournalHandler.getJournalHandler(store);
    // If the store has no handler, the snapshot is never valid.
    this.valid = (handler == null ? false : handler.isValid(status) );
    // A valid status resumes after its own journal key; otherwise iteration starts after the
    // present last journal entry, or after key 0 when there is none.
    this.status = (valid ? status.getJournalEntryKey() : getLastEntry());
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"[store="+store+",handler="+handler+",valid="+valid+",createOrModify="+Journal.operationToString(createOrModify)+",snapshotEntries.size="+entrySize+",snapshotJournal.size="+snapshotJournal.size()+",status="+Journal.toString(status)+"]";
  }

  protected boolean isJournalValid()
  {
    return valid;
  }

  protected void add(MapRecord mapRecord)
  {
    if(mapRecord != null)
    {
      snapshotEntries.add(new MapStoreSnapshotEntry(mapRecord));
      entrySize = snapshotEntries.size();
    }
  }

  protected void sort()
  {
    if(snapshotEntries.size() > 0)
    {
      final MapStoreSnapshotEntry[] entries = (MapStoreSnapshotEntry[]) snapshotEntries.toArray(new MapStoreSnapshotEntry[snapshotEntries.size()]);
      entrySize = entries.length;

      // The list is emptied after copying, so records added after sort are never iterated.
      snapshotEntries.clear();
      Arrays.sort(entries, new MapStoreSnapshotEntryComparatorByVersion());

      iteratorEntries = new JournalIterator(entries);
    }
    else
      iteratorEntries = EMPTY_ITERATOR;
  }

  @Override
  public boolean hasNext()
  {
    // Synthesized entries are used up first; only sort sets iteratorEntries, so sort must have
    // run.
    if(iteratorEntries.hasNext())
      return true;

    for(int i=0;i<MAX_ITERATOR_REBUILD;i++)
    {
      if(iteratorJournal == null)
      {
        iteratorEntries = EMPTY_ITERATOR;
        entrySize = 0;

        // Fetches from the previous key. status is first set to the present last entry so that an
        // empty fetch still moves it forward.
        long newStatus = status;

        status = getLastEntry();

        final int numberOfRecords = store.getNumRecords();
        // The version and record count captured here let isDirty later tell whether the store
        // changed after this fetch.
        final int version = (handler == null ? 0 : store.getStoreVersion());
        // Without a handler nothing is fetched and iteration ends.
        final Journal[] newJournalValues = (handler == null ? new Journal[0] : handler.getEntriesByVersion(newStatus));

        if(newJournalValues == null)
          throw new NoSuchElementException("newJournalValues is null.");

        if(newJournalValues.length <= 0)
        {
          // An empty fetch is remembered, so a later hasNext refetches only when the store has
          // changed.
          iteratorJournal = new VersionedIterator(EMPTY_ITERATOR, version, numberOfRecords);

          return false;
        }

        snapshotJournal.clear();

        for(int j=0;j<newJournalValues.length;j++)
          snapshotJournal.add(newJournalValues[j]);

        iteratorJournal = new VersionedIterator(snapshotJournal.iterator(), version, numberOfRecords);

        // The next fetch resumes after the last entry returned here.
        status = newJournalValues[newJournalValues.length-1].getKey();
      }

      if(iteratorJournal.iterator.hasNext())
        return true;

      // Exhausted: refetch on the next loop pass only if the store has moved on, otherwise report
      // no more.
      if(iteratorJournal.isDirty(store))
      {
        snapshotJournal.clear();
        iteratorJournal = null;
      }
    }

    return false;
  }

  @Override
  public Object next()
  {
    try
    {
      // Thrown when sort has not been called.
      if(iteratorEntries == null)
        throw new NoSuchElementException("iteratorEntries is null.");

      if(iteratorEntries.hasNext())
        return iteratorEntries.next();

      // Only hasNext builds iteratorJournal, so calling next without a prior hasNext fails once
      // the synthesized entries are used up.
      if(iteratorJournal == null)
        throw new NoSuchElementException("iteratorJournal is null.");

      try
      {
        return iteratorJournal.iterator.next();
      }
      catch(NoSuchElementException e)
      {
        //Force consistent state in case iterator goes on
        snapshotJournal.clear();
        // Clearing here makes the following hasNext fetch a fresh batch from status.
        iteratorJournal = null;

        throw e;
      }
    }
    catch(NoSuchElementException e)
    {
      throw e;
    }
    catch(Throwable e)
    {
      // Any other failure is wrapped in NoJournalException, which is itself a
      // NoSuchElementException, so callers see one exception type.
      throw new NoJournalException("Unable to get journal entry ("+e+")", e);
    }
  }

  @Override
  public void remove()
  {
    throw new UnsupportedOperationException("Remove is not implemented.");
  }

  private long getLastEntry()
  {
    final Journal last = (handler == null ? null : handler.getLastEntry());

    return last == null ? 0 : last.getKey();
  }

  private byte operation(int version)
  {
    // Versions from 1 to storeVersionSnaphot count as create: with snapshot version 10, version 7
    // gives create and version 12 gives createOrModify.
    return (0 < version && version <= storeVersionSnaphot ? (byte) 1 : createOrModify);
  }

  class VersionedIterator
  {
    final Iterator iterator;
    private final int version;
    private final int size;

    public VersionedIterator(Iterator iterator, int version, int size)
    {
      this.iterator = iterator;
      this.version = version;
      this.size = size;
    }

    public boolean isDirty(MapStore store)
    {
      // True when the store's version or record count differs from its state when this iterator
      // was built.
      return (version != store.getStoreVersion() || size != store.getNumRecords());
    }
  }

  /**
   * Turns snapshot entries into journal entries on demand and holds one prefetched entry in cache.
   */
  class JournalIterator implements Iterator
  {
    private final Iterator iterator;
    private Journal cache;

    JournalIterator(MapStoreSnapshotEntry[] array)
    {
      this(new ObjectArrayIterator(array));
    }

    JournalIterator(Iterator iterator)
    {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext()
    {
      if(cache == null)
      {
        while(true)
        {
          if(!iterator.hasNext())
            return false;

          final MapStoreSnapshotEntry current = (MapStoreSnapshotEntry) iterator.next();
          cache = readJournal(current); //if null, check for the next

          if(cache != null)
            return true;
        }
      }
      return cache != null;
    }

    @Override
    public Object next()
    {
      if(cache == null && !hasNext())
        throw new NoSuchElementException();

      final Object ret = cache;
      cache = null;

      return ret;
    }

    @Override
    public void remove()
    {
      throw new UnsupportedOperationException("Remove is not implemented.");
    }

    private Journal readJournal(MapStoreSnapshotEntry entry)
    {
      try
      {
        final MapRecord mapRecord = (MapRecord) store.get(entry.getKey());

        // Entries whose record vanished or changed version return null and are skipped by hasNext.
        if(mapRecord == null || mapRecord.getRecordVersion() != entry.getVersion())
          return null;

        // The handler's journal class is instantiated reflectively; with no handler, a local
        // journal wrapping the record is used.
        final Journal journal = (handler == null ? new GenericJournal(mapRecord) : (Journal) handler.getJournalClass().newInstance());

        final long fileModificationTime = mapRecord.getFileModificationTime();
        final byte op = operation(mapRecord.getRecordVersion());

        // The journal carries the snapshot version and the operation derived from the record
        // version.
        Journal.fill(journal, entry.getVersion(), 0, mapRecord, op, fileModificationTime);

        return journal;
      }
      catch(Throwable e)
      {
        throw new NoJournalException("Unable to get journal entry ("+e+")", e);
      }
    }

    class GenericJournal extends Journal
    {
      private final Record record;

      public GenericJournal(Record record)
      {
        this.record = record;
      }

      @Override
      public Record getRelatedRecord()
      {
        return record;
      }
    }
  }

  class NoJournalException extends NoSuchElementException
  {
    private static final long serialVersionUID = 3647269070294030377L;

    public NoJournalException(String msg, Throwable t)
    {
      super(msg);
      initCause(t);
    }
  }
}
