/*
 * Caches arbitrary results under keys and discards all of them as soon as any of the given zones'
 * CachedData reports a change; every access, including the CachedData checks, runs under the map
 * lock.
 */
package axs.field.daemon.apb;

import axs.db.store.CachedData;

import java.util.TreeMap;

class ZoneResultCache {

   private final CachedData[] data;
   private final TreeMap      map = new TreeMap();

   public ZoneResultCache(int[] zones) {
      data = new CachedData[zones.length];
      for (int i = 0; i < zones.length; i++) {
         data[i] = new CachedData(zones[i]);
      }
   }

   public Object get(Object key) {
      synchronized (map) {
         // On a change, get clears the map, re-marks the data as seen and returns null, so a later
         // put stores normally.
         if (isDataChanged()) {
            clear();
            return null;
         }
         return map.get(key);
      }
   }

   public void put(Object key, Object value) {
      synchronized (map) {
         // A put that is the first to see a change drops its value after resetting.
         if (isDataChanged()) {
            clear();
         } else {
            map.put(key, value);
         }
      }
   }

   private boolean isDataChanged() {
      for (int i = 0; i < data.length; i++) {
         if (data[i].isDataChanged()) {
            return true;
         }
      }
      return false;
   }

   private void clear() {
      for (int i = 0; i < data.length; i++) {
         data[i].update();
      }
      map.clear();
   }
}
