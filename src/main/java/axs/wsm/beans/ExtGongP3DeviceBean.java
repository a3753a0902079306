/*
 * Binds the behaviour inherited from ExtTADeviceBean to a GongP3DeviceBean core, installed by the
 * constructor; toString only returns the parent's text.
 */
package axs.wsm.beans;

import axs.object.beans.GongP3DeviceBean;

public class ExtGongP3DeviceBean extends ExtTADeviceBean
{
    static final long serialVersionUID = 5297620159174003114L;

    public ExtGongP3DeviceBean()
    {
        core = new GongP3DeviceBean();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}
