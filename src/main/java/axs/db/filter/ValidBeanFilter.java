/*
 * Selects enabled beans on one net device that have a class name and a positive id. filter unwraps
 * the AxsObject's bean for filterBean, and toString shows the filter's name with its net device
 * id.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.util.TextUtils;

public class ValidBeanFilter implements MapRecordFilter
{

    static final long serialVersionUID =1497216514600609946L;
    private final int netDeviceId;

    public ValidBeanFilter(int netDeviceId)
    {
        this.netDeviceId = netDeviceId;
    }

    public boolean filterBean(IClassBean bean)
    {

        // Every check must hold. With a filter built for device 5, an enabled bean on device 5
        // with a class name and id 12 passes, while id 0 or another device fails. Null is tested
        // first, so a null bean is rejected rather than throwing.
        return bean != null &&
               bean.isEnabled() &&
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


    public String toString()
    {
        return TextUtils.getName(this) + "[netDeviceId=" + netDeviceId + "]";
    }
}
