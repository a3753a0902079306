/*
 * Map record filter that accepts every record; toString reports the name produced by
 * TextUtils.getName.
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.TextUtils;

public class MapSelectAllFilter implements MapRecordFilter
{
    static final long serialVersionUID =7414574389808401783L;


    public String toString()
    {
        return TextUtils.getName(this);
    }


    public boolean filter(MapRecord mapRecord)
    {
        return true;
    }
}
