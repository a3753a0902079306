/*
 * Keeps an in-memory map from reason code text to short description, filled from the reason store.
 * refresh reloads the whole map only when the store's lastModified value differs from the one seen
 * last. select then passes each record to filter, which adds it to the map. Reads and reloads lock
 * the map.
 */
package axs.fieldcontroller.terminal.ext;

import axs.db.Reason;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.object.beans.ReasonBean;
import axs.util.logger.Logger;

import java.util.TreeMap;

/**
 * Load all reasons and map them
 */
public class ReasonDescriptionCache implements MapRecordFilter {
  private final static long serialVersionUID=4078519824563673828L;

  private final TreeMap map;
  private long lastModified=-1L;

  public ReasonDescriptionCache() {
    this.map=new TreeMap();
  }

  
  public void refresh() {
    try {
      RemoteMapStore reason=Database.get().reason();

      long time=reason.lastModified();
      synchronized (map) {
        // The -1 start value makes the first refresh load, unless the store itself reports -1.
        if (time!=lastModified) {
          this.map.clear();
          lastModified=time;
          reason.select(this);
        }
      }
    }
    catch (Throwable thr) { Logger.printTrace(thr); }
  }


  public String getDescription(String reasonCode) {
    synchronized (map) {
      // Returns null for an unknown code, or before any successful load.
      return (String)map.get(reasonCode);
    }
  }
  
  
  /**
   * From {@link MapRecordFilter}
   */
  public boolean filter(MapRecord record) {
    ReasonBean bean=((Reason)record).getBean();
    // The code is keyed by its decimal string, matching PartialReason's assembled value.
    map.put(Integer.toString(bean.getCode()), bean.getShortText());
    // The map is filled as a side effect; false is returned for every record.
    return false;
  }
  
}
