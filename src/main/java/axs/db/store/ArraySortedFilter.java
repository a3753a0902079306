/*
 * Keeps a key-sorted index over the fixed slots of a QueueStore. queueTime[i] holds the key of the
 * record in slot i, and the TreeMap maps each key back to its slot index as an Integer. put swaps
 * a slot's old key for the new record's key, contains tests whether a record's key is present, and
 * the list iterators walk slot indexes in key order. Subclasses supply getKey and can react
 * through onAdd, onRemove and onClear. setMaxElements must run before put, because it allocates
 * the slot array.
 */
package axs.db.store;

import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeMap;

abstract class ArraySortedFilter implements SortedFilter
{
  private final TreeMap map = new TreeMap();
  private final QueueStore queue;
  private Object[] queueTime;
  private long filteredCnt;

  protected ArraySortedFilter(QueueStore qs)
  {
    queue = qs;
  }

  protected abstract Object getKey(Record record);

  protected void onRemove(Object o)
  {
  }

  protected void onAdd(Object o)
  {
  }

  protected void onClear()
  {
  }

  public final ListIterator getListIterator(boolean desc)
  {
    return getListIterator(map.values(), desc);
  }

  public final ListIterator getListIterator(Collection values, boolean desc)
  {
    int[] ids = getIndexes(values);
    return new QueueListIterator(queue,desc, ids);
  }

  /**
   * Accepts either map values (slot Integers) or map keys. The type of the first element decides
   * for the whole collection, so keys are translated to slot indexes through map.get.
   */
  private final int[] getIndexes(Collection values)
  {
    if(values.size() <= 0) return new int[0];
    int[] ids = new int[values.size()];
    Iterator it = values.iterator();
    Object o;
    int cnt = 0;
    boolean isKey = false;
    boolean found = false;
    while(it.hasNext() && cnt < ids.length)
    {
      o = it.next();
      if(!found)
      {
        isKey = !(o instanceof Integer);
        found = true;
      }
      if(isKey) o = map.get(o);
      ids[cnt++] = ((Integer)o).intValue();
    }
    return ids;
  }

 public final void put(int index, Record record)
  {

    // The slot's previous key is removed first, so the map does not keep a stale key pointing at a
    // reused slot.
    Object key = queueTime[index];
    if(key != null)
    {
      map.remove(key);
      onRemove(key);
    }
    key = getKey(record);
    queueTime[index] = key;

    Object o = map.put(key, new Integer(index));
    onAdd(key);
    // If an equal key already pointed to another slot, this slot takes it over and the clash is
    // logged.
    if(o != null)
      Logger.databaseError("DUPLICATED KEY: " + key + ",previous:" + o + ",current:" + map.get(key));

  }

  public final boolean contains(Record record)
  {
    final boolean ret = map.containsKey(getKey(record));
    // filteredCnt counts only hits; toString reports it.
    if(ret) filteredCnt++;
    return ret;
  }

  public final void clear()
  {
    map.clear();

    if (queueTime != null)
    {
      for (int i = 0; i < queueTime.length; i++)
        queueTime[i] = null;
    }

    onClear();
  }

  public final void setMaxElements(int elements)
  {
    // The first call, or a change of size, empties the index and allocates a new empty slot array.
    // The same size keeps the current contents. A negative size clears the map but keeps the old
    // array.
    if (queueTime == null || queueTime.length != elements)
    {
      map.clear();
      if (elements >= 0)
        queueTime = new Object[elements];

      onClear();
    }
  }

  public final boolean isEnabled()
  {
    return true;
  }

  public final String toString()
  {
    return TextUtils.getName(this) + "[" + map.size() + "," +
        (queueTime == null ? 0 : queueTime.length) + "," + filteredCnt + "]";
  }

  public PercentageListIterator getListIterator(QueueRecordFilter filter)
  {
    return null;
  }
}
