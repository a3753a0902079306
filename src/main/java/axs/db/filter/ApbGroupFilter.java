/*
 * Accepts records whose FMCBean is in exactly the configured apb group, and can include disabled
 * beans. filter gets the bean through getFMCBean, then checks that it exists, that it is enabled,
 * and its group, in that order.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;

public class ApbGroupFilter implements MapRecordFilter
{
    static final long serialVersionUID =-1734692983817252621L;

    private final boolean addDisabled;
    private final int apbGroupId;


    public ApbGroupFilter(boolean addDisabled, int apbGroupId)
    {
        this.addDisabled = addDisabled;
        this.apbGroupId = apbGroupId;
    }


    /**
     * Yields null for records that are not AxsObjects or whose bean is not an FMCBean. The null
     * check in filter turns that into a rejection.
     */
    public static FMCBean getFMCBean(MapRecord record)
    {
        if(!(record instanceof AxsObject))
        {
            return null;
        }

        AxsBean axsBean = ((AxsObject) record).getAxsBean();
        if(!(axsBean instanceof FMCBean))
        {
            return null;
        }

        return (FMCBean) axsBean;
    }


    public boolean filter(MapRecord record)
    {
        FMCBean fmcBean = getFMCBean(record);
        // Group id zero is not a wildcard here: it matches only beans whose group is zero.
        // Disabled beans pass only when addDisabled is true.
        return fmcBean != null &&
               (fmcBean.isEnabled() || addDisabled) &&
               fmcBean.getApbGroupId() == getApbGroupId()
        ;

    }
    public int getApbGroupId()
    {
        return apbGroupId;
    }
}
