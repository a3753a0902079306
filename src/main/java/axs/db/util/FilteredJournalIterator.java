/*
 * Walks a sequence of journal entries and yields only those whose records pass a filter, sometimes
 * rewriting an entry's operation so the filtered view stays consistent. hasNext prefetches one
 * accepted entry into current and next hands it out, so one hasNext call may consume several
 * underlying entries. For modify entries the decision compares the record carried by the journal
 * with the record now in the local store under the same key. When the carried record fails the
 * filter but the stored one passes, consistentFilter is cleared for the rest of the iteration and
 * later verdicts change.
 */
package axs.db.util;

import axs.db.JournalHandler;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.OperationIterator;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredJournalIterator extends ProxyDebugger implements OperationIterator
{
  private final Iterator iterator;
  private final MapRecordFilter filter;
  private Journal current = null;
  /**
   * Once cleared it stays false, which loosens how later modify and delete entries are judged.
   */
  private boolean consistentFilter;

  public FilteredJournalIterator(Debugger dbg, MapRecordFilter filter, Iterator iterator, boolean consistentFilter)
  {
    super(dbg);
    // A null filter accepts everything and a null iterator yields nothing.
    this.filter = filter == null ? new MapSelectAllFilter() : filter;
    this.iterator = iterator == null ? new DummyIterator() : iterator;
    this.consistentFilter = consistentFilter;
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"["+filter+","+iterator+"]";
  }

  @Override
  public boolean hasNext()
  {
    // Loops past rejected entries; an accepted one stays in current until next takes it, so
    // repeated calls return true without advancing.
    while(true)
    {
      if(current == null)
      {
        if(!iterator.hasNext())
          return false;

        current = (Journal) iterator.next();

        if(checkCurrentJournal())
          return true;

        current = null;
      }
      else
        return true;
    }
  }

  @Override
  public boolean hasNext(byte operationFilter)
  {
    // Does not consume anything: on a mismatch the entry stays pending and false is returned, as
    // when the source is exhausted.
    return hasNext() ? current.getOperation() == operationFilter : false;
  }

  private boolean checkCurrentJournal()
  {
    if(current == null)
    {
      error("checkCurrentJournal ERROR: NULL JOURNAL!");
      return false;
    }
    else
    {
      final byte oldOp = current.getOperation();
      final boolean ret = checkCurrentJournalInternal();
      final byte newOp = current.getOperation();

      // Only logs when the internal check rewrote the operation; the verdict is returned
      // unchanged.
      if(oldOp != newOp)
      {
        final String oldName = Journal.operationToString(oldOp);
        final String newName = Journal.operationToString(newOp);

        debug(oldName+" WAS CHANGED IN "+newName+" checkCurrentJournal("+current+") = "+ret);
      }

      return ret;
    }
  }

  private boolean checkCurrentJournalInternal()
  {
    // 1 = create, 2 = modify, 3 = delete
    switch(current.getOperation())
    {
      case 1:
        return filter.filter((MapRecord) current.getRelatedRecord());

      case 2:
        // The carried record passes: the entry stays a modify if the stored record also passes,
        // otherwise it becomes a delete.
        if(filter.filter((MapRecord) current.getRelatedRecord()))
        {
          if(isCurrentFiltered())
            return true;

          error(("MODIFY-TO-DELETE - CURRENT RELATED RECORD FILTER MISMATCH: "+current));
          current.setOperation((byte) 3);

          return true;
        }
        else if(isCurrentFiltered())
        {
          consistentFilter = false;

          if(JournalHandler.isFirstModify(current))
          {
            error("MODIFY-TO-CREATE - CURRENT RELATED RECORD FILTER MISMATCH: "+current);
            current.setOperation((byte) 1);

            return true;
          }

          return true;
        }
        else if(consistentFilter || JournalHandler.isFirstModify(current))
        {
          error("MODIFY-TO-DUMMY - "+current);
          return false;
        }

        error("MODIFY-TO-DELETE - UNFILTERED "+current);
        current.setOperation((byte) 3);

        return true;

      case 3:
        // Deletes are filtered on the carried record only while consistent or for a first modify;
        // otherwise every delete passes through.
        if(consistentFilter || JournalHandler.isFirstModify(current))
          return filter.filter((MapRecord) current.getRelatedRecord());

        return true;
    }

    // Unknown operation codes are rejected.
    return false;
  }

  private boolean isCurrentFiltered()
  {
    try
    {
      final Comparable relatedKey = current.getRelatedRecordKey();
      final int tableCode = current.getRelatedTableCode();
      // Reads the present version of the record from the local store of the entry's table.
      final MapRecord relatedRecord = (MapRecord) Database.get().getLocalStore(tableCode).get(relatedKey);

      return filter.filter(relatedRecord);
    } catch(final Throwable e)
    {
      // Any failure in the lookup is logged and treated as passing, so the entry is kept.
      error(e);

      return true;
    }
  }

  @Override
  public Object next()
  {
    // Fetches a pending entry if none is held; clearing current afterwards lets the following
    // hasNext advance.
    if(current == null && !hasNext())
      throw new NoSuchElementException();

    final Object ret = current;
    current = null;

    return ret;
  }

  @Override
  public void remove()
  {
    throw new UnsupportedOperationException("remove() is not implemented.");
  }

  /**
   * Iterator that is always empty, used when no source is given.
   */
  public static class DummyIterator implements OperationIterator
  {
    @Override
    public boolean hasNext()
    {
      return false;
    }

    @Override
    public Object next()
    {
      throw new NoSuchElementException();
    }

    @Override
    public void remove()
    {
      throw new UnsupportedOperationException("remove() is not implemented.");
    }

    @Override
    public boolean hasNext(byte operationFilter)
    {
      return false;
    }
  }
}
