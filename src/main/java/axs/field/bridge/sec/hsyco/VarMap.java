/*
 * Sorted map of variable values in which every method locks the map. toString formats the entries
 * through EntryToStringIterator, giving lower-cased keys and readable times.
 */
package axs.field.bridge.sec.hsyco;

import axs.util.logger.LogUtils;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class VarMap {

  private final Map map = new TreeMap();

  public Object put(String key, Object val) {
    synchronized (map) {
      return map.put(key, val);
    }
  }

  @SuppressWarnings("rawtypes")
  public String toString() {
    synchronized (map) {
      return LogUtils.toString(new EntryToStringIterator(map.entrySet().iterator()), 100,
          map.size(), "{", ",", "}");
    }
  }

  @SuppressWarnings("unchecked")
  public Collection<Map.Entry<String, Object>> filterByPrefix(String prefix) {
    synchronized (map) {
      // With an empty prefix, the map's own entry set is returned.
      return HsycoUtils.filterByPrefix(map.entrySet(), prefix);
    }
  }
}
