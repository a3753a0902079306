/*
 * Counts how many of a fixed set of ids are enabled in one table, keeping the count under the
 * CachedData lock and recomputing it only when isDataChanged reports a change.
 */
package axs.db.store;

import axs.object.beans.IEnable;
import axs.util.ArrayUtils;

public class EnabledListener extends CachedData implements IEnable{
    private int enabled=0;
    private int [] ids;

    public EnabledListener(int[] ids, int table) {
        super( table);
        this.ids=(int[])ArrayUtils.clone(ids);
    }

    @Override
    public boolean isEnabled() {
        // True only when every id is enabled; an empty id array also counts as enabled.
        return getDisabled()==0;
    }

    public int getEnabled(){
        synchronized(getLock()){
            if(isDataChanged()){
                enabled=refresh();
            }
            return enabled;
        }
    }
    public int getDisabled(){
        return ids.length-getEnabled();
    }
    private int refresh(){
        int enabled=0;
        try{
            update();
            for (int i = 0; i < ids.length; i++) {
                if (DbUtils.isEnabled(ids[i], getTable())) {
                    enabled++;
                }
            }
        }catch(Throwable th){}
        return enabled;
    }
}
