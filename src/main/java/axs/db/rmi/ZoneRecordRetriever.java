/*
 * Keeps one cached, filtered zone record set for a net device, and rebuilds the filter and cache
 * under a lock when the device changes.
 */
package axs.db.rmi;

import axs.db.filter.ZoneBeanFilter;
import axs.db.store.CachedFilteredRecords;

public class ZoneRecordRetriever
{
  private final Object lock = new Object();
  private ZoneBeanFilter beanFilter;
  private CachedFilteredRecords zoneIds;

  public int[] getIds()
  {
    return getZones(0).getIds();
  }

  public void setNetDeviceId(int id)
  {
    getZones(id);
  }

  private CachedFilteredRecords getZones(int deviceId)
  {
    synchronized(lock)
    {
      // Device 0 never replaces an existing filter, so getIds keeps the last device that was set.
      // The first call builds the filter even when the device is 0.
      if(beanFilter == null || (deviceId != 0 && deviceId != beanFilter.getNetDeviceId()))
      {
        beanFilter = new ZoneBeanFilter(deviceId);
        zoneIds = new CachedFilteredRecords(27,beanFilter);
      }
      return zoneIds;
    }
  }
}
