/*
 * Narrows EnabledFilter to enabled records whose bean's net device id equals the configured id.
 */
package axs.db.filter;

import axs.db.store.MapRecord;

public class FcIdFilter extends EnabledFilter
{
    static final long serialVersionUID =-6781318551119364870L;

    private int fcId;

    public FcIdFilter(int fcId)
    {
        this.fcId = fcId;
    }
    public boolean filter(MapRecord record)
    {
        // The id check runs only after the enabled check passes.
        return super.filter(record) &&
               getAxsBean(record).getNetDeviceId() == fcId;
    }
}
