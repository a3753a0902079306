/*
 * Accepts AxsObject records whose IClassBean has the configured parent id.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IClassBean;

public class ParentFilter implements MapRecordFilter
{
    static final long serialVersionUID =-6765251471329658989L;

    private final int parentId;


    public ParentFilter(int parentId)
    {
        this.parentId = parentId;
    }


    /**
     * Both casts are unchecked. A record that is not an AxsObject, or whose bean is not an
     * IClassBean, throws ClassCastException, and a null bean makes filter throw.
     */
    public IClassBean getIClassBean(MapRecord mapRecord)
    {
        AxsObject object = (AxsObject) mapRecord;
        return (IClassBean) object.getAxsBean();
    }


    public boolean filter(MapRecord mapRecord)
    {
        return getIClassBean(mapRecord).getParentId() == parentId;
    }
}
