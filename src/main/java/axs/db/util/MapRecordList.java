/*
 * Takes a filtered snapshot of a map store as keys paired with the record versions seen at scan
 * time, sorted by version, and serves records from it lazily. snapshot hands a new list to the
 * store as a functor, and the store calls function with itself and its entries to fill the key
 * array. get rereads the live record and returns it only while its version still matches. Records
 * changed or removed since the scan therefore read as null.
 */
package axs.db.util;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapRecordList extends ProxyDebugger implements MapStoreFunctor, RecordList
{
  private final MapStore mapStore;
  private final MapRecordFilter filter;
  private final Finishable finishable;
  /**
   * Empty until function completes, so size is 0 before then.
   */
  private VersionedKey[] keys = new VersionedKey[0];

  public MapRecordList(Debugger dbg, MapStore mapStore, MapRecordFilter filter, Finishable finishable)
  {
    super(dbg);
    this.mapStore = mapStore;
    this.filter = filter;
    this.finishable = finishable == null ? new DummyFinishable() : finishable;
  }

  public static final RecordList snapshot(Debugger dbg, MapStore mapStore, MapRecordFilter filter, Finishable finishable)
  {
    // Returns null when the scan is cancelled through the finishable.
    return (RecordList) mapStore.applyFunctor(new MapRecordList(dbg, mapStore, filter, finishable));
  }

  @Override
  public Object function(MapStore mapStore, Set keys)
  {
    // Reset first so that a cancelled scan leaves the list empty.
    this.keys = new VersionedKey[0];

    final ArrayList buff = new ArrayList();

    debug("Store search started on: "+keys.size()+" keys.");

    for(Iterator it = keys.iterator();it.hasNext();)
    {
      final Map.Entry entry = (Map.Entry) it.next();

      if(entry == null)
        continue;

      final Comparable key = (Comparable) entry.getKey();

      if(key == null)
        continue;

      final MapRecord record = (MapRecord) mapStore.get(key);

      // Missing records and records rejected by the filter are skipped.
      if(record == null || !filter.filter(record))
        ;
      else
        buff.add(new VersionedKey(key, record.getRecordVersion()));

      // Checked after every entry; cancelling abandons the partial result.
      if(finishable.isFinished())
        return null;
    }

    this.keys = (VersionedKey[]) buff.toArray(new VersionedKey[buff.size()]);

    buff.clear();

    //Array of keys sorted on version
    final Comparator cmp = new Comparator()
    {
      @Override
      public int compare(final Object o1, final Object o2)
      {
        final VersionedKey a = (VersionedKey) o1;
        final VersionedKey b = (VersionedKey) o2;

        return MathUtils.compareTo(a.version, b.version);
      }
    };

    // Ascending version order: versions 9, 3 and 5 are listed as 3, 5, 9.
    Arrays.sort(this.keys, cmp);

    debug("Total of "+this.keys.length+" selected keys.");

    return this;
  }

  @Override
  public Object get(int index)
  {
    // An index beyond size fails with an array index error.
    final MapRecord rec = (MapRecord) mapStore.get(keys[index].key);
    if(rec == null)
      return null;

    // null signals a record updated or deleted since the snapshot.
    return (rec.getRecordVersion() == keys[index].version ? rec : null);
  }

  @Override
  public int size()
  {
    return keys.length;
  }

  @Override
  public RecordList subList(int fromIndex, int toIndex)
  {
    return new RecordSubList(this, fromIndex, toIndex);
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this)+"[size="+this.size()+"]";
  }

  static class VersionedKey
  {
    public final Comparable key;
    public final int version;

    public VersionedKey(Comparable key, int version)
    {
      this.key = key;
      this.version = version;
    }
  }
}
