/*
 * Static helpers that match variable keys by prefix or suffix and invert boolean text.
 */
package axs.field.bridge.sec.hsyco;

import axs.util.TextUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

public class HsycoUtils {

  public static String reduceKey(String key, String[] vars) {

    // An empty key or a null prefix array leaves the key unchanged.
    if (TextUtils.isEmpty(key) || vars == null)
      return key;

    for (int i = 0; i < vars.length; i++) {
      // The first matching non-empty prefix wins: with {"system."}, "system.mode" becomes "mode".
      // Empty prefixes are skipped because they would match every key.
      if (!TextUtils.isEmpty(vars[i]) && key.startsWith(vars[i]))
        return key.substring(vars[i].length());
    }
    return key;
  }

  public static Collection<Map.Entry<String, Object>> filterByPrefix(Collection<Map.Entry<String, Object>> collection,
      String prefix) {

    // An empty prefix returns the input collection itself rather than a filtered copy.
    if (TextUtils.isEmpty(prefix))
      return collection;

    Collection<Map.Entry<String, Object>> filterd = new LinkedList<Map.Entry<String, Object>>();

    for (Map.Entry<String, Object> entry : collection) {
      if (entry.getKey().startsWith(prefix)) {
        filterd.add(entry);
      }
    }
    return filterd;
  }

  public static Collection<Map.Entry<String, Object>> filterByProperty(Collection<Map.Entry<String, Object>> collection,
      String property) {

    if (TextUtils.isEmpty(property))
      return collection;

    Collection<Map.Entry<String, Object>> filterd = new LinkedList<Map.Entry<String, Object>>();

    for (Map.Entry<String, Object> entry : collection) {
      // Matches by suffix, e.g. property "time" keeps "a.starttime".
      if (entry.getKey().endsWith(property)) {
        filterd.add(entry);
      }
    }
    return filterd;
  }

  public static String not(String text) {
    // Returns "0" for text that reads as true and "1" otherwise.
    return TextUtils.getBoolean(text) ? "0" : "1";
  }
}
