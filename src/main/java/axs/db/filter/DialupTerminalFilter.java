/*
 * Accepts LegacyDevice records whose bean is enabled and marked as a modem link.
 */
package axs.db.filter;

import axs.db.LegacyDevice;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.LegacyDeviceBean;

public class DialupTerminalFilter implements MapRecordFilter
{
    static final long serialVersionUID =-1945152276551462216L;


    public LegacyDeviceBean getBean(MapRecord mapRecord)
    {
        // The cast is unchecked, so a record of another type throws ClassCastException rather than
        // being rejected.
        LegacyDevice legacyDevice = (LegacyDevice) mapRecord;
        return legacyDevice.getBean();
    }


    public boolean filter(MapRecord mapRecord)
    {
        LegacyDeviceBean bean = getBean(mapRecord);
        // isModemLink is only queried for enabled beans.
        return bean.isEnabled() && bean.isModemLink();
    }
}
