/*
 * Accepts AxsObject records whose bean reports enabled. Subclasses reuse getAxsBean to add further
 * checks.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;

public class EnabledFilter implements MapRecordFilter
{
    static final long serialVersionUID =4596053569260660211L;


    public AxsBean getAxsBean(MapRecord mapRecord)
    {
        // The cast is unchecked: records that are not AxsObjects throw rather than being filtered
        // out.
        AxsObject axsObject = (AxsObject) mapRecord;
        return axsObject.getAxsBean();
    }


    public boolean filter(MapRecord mapRecord)
    {
        return getAxsBean(mapRecord).isEnabled();
    }
}
