/*
 * Wraps a map-entry iterator and yields each entry as a "key=value" string with the key
 * lower-cased. When TextUtils.isDec accepts the value, keys ending in "elapsed" are shown as
 * durations and keys ending in "time" as date-times.
 */
package axs.field.bridge.sec.hsyco;

import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.util.Iterator;
import java.util.Map;

public class EntryToStringIterator implements Iterator {

  private final Iterator<Map.Entry> iterator;

  public EntryToStringIterator(Iterator<Map.Entry> iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = iterator.next();
    String key = entry.getKey().toString().toLowerCase();    
    String value = entry.getValue().toString();
    if(TextUtils.isDec(value)) {
      if(key.endsWith("elapsed")) {
        // Elapsed values are taken as seconds: "Up.Elapsed"=90 becomes "up.elapsed=" plus
        // TimeDelta.toString(90000).
        long time = 1_000 * toLong(value);
        return key + "=" + TimeDelta.toString(time); 
      } else if (key.endsWith("time")) {
        long time = toLong(value);
        return key + "=" + TextUtils.getDateTime(time);
      }
    }
    return key + "=" + value;
  }

  public long toLong(String s) {
    try {
      return Long.parseLong(s);
    } catch (NumberFormatException e) {}
    // Text that passes isDec but overflows long gives 0.
    return 0;
  }

  @Override
  public void remove() {
    iterator.remove();
  }
}
