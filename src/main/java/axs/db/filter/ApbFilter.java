/*
 * Accepts enabled records whose FMCBean belongs to an apb group. filter resolves the bean through
 * getFMCBean, rejects records that have no such bean or are disabled, and then compares the group
 * id.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;

public class ApbFilter implements MapRecordFilter
{
    static final long serialVersionUID =-3675793213906507678L;

    private final int apbGroupId;


    public ApbFilter(int apbGroupId)
    {
        this.apbGroupId = apbGroupId;
    }


    /**
     * Returns null instead of throwing when the record is not an AxsObject or its bean is not an
     * FMCBean, so filter can reject such records.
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
        if(fmcBean == null)
        {
            return false;
        }

        if(!fmcBean.isEnabled())
        {
            return false;
        }


        // A configured id of zero acts as "any positive group", so beans in groups 3 and 7 both
        // pass. Any other id needs an exact match, such as 3 == 3.
        return apbGroupId == 0?
            fmcBean.getApbGroupId() > 0:
            fmcBean.getApbGroupId() == apbGroupId;
    }
}
