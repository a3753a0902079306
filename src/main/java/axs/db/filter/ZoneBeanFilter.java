/*
 * Accepts enabled Zone records with a positive id that belong to the configured net device or to
 * no device.
 */
package axs.db.filter;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.ZoneBean;

public class ZoneBeanFilter implements MapRecordFilter
{
    static final long serialVersionUID =-3690939831128910329L;


    private int netDeviceId;


    public ZoneBeanFilter(int netDeviceId)
    {
        this.netDeviceId = netDeviceId;
    }


    public boolean filter(MapRecord record)
    {
        ZoneBean bean = ((Zone) record).getBean();

        // Zero acts as a wildcard on both sides: a filter id of 0 accepts any device, and a bean
        // on device 0 passes every filter. For example, a filter for device 4 accepts beans on
        // device 0 or 4 but not 7.
        return bean != null &&
               bean.isEnabled() &&
               bean.getId() > 0 &&
               (netDeviceId == 0 || bean.getNetDeviceId() == 0 || bean.getNetDeviceId() == netDeviceId);
    }


    public int getNetDeviceId()
    {
        return netDeviceId;
    }
}
