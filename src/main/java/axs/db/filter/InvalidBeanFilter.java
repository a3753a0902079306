/*
 * Picks out disabled beans for one net device that still carry a class name and a positive id.
 * filter unwraps the AxsObject's bean and delegates to filterBean, which can also be called
 * directly on a bean.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;

public class InvalidBeanFilter implements MapRecordFilter
{

    static final long serialVersionUID =1497216514600609946L;
    private int netDeviceId;

    public InvalidBeanFilter(int netDeviceId)
    {
        this.netDeviceId = netDeviceId;
    }

    public boolean filterBean(IClassBean bean)
    {

        // This is the ValidBeanFilter test with the enabled check inverted. The null check comes
        // before the method calls, so a null bean is rejected rather than throwing, as are an
        // empty class name and an id of zero or less.
        return bean != null &&
               !bean.isEnabled() &&
               bean.getNetDeviceId() == netDeviceId &&
               bean.getClassName() != null &&
               bean.getClassName().length() > 0 &&
               bean.getId() > 0;
    }

    public boolean filter(MapRecord record)
    {
        AxsObject object = (AxsObject) record;
        AxsBean bean = object.getAxsBean();
        return filterBean((IClassBean) bean);
    }
    public int getNetDeviceId()
    {
        return netDeviceId;
    }
}
