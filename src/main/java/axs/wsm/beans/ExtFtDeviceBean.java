/*
 * Binds the behaviour inherited from ExtEthChorusDeviceBean to an FtDeviceBean core, installed by
 * the constructor; toString only returns the parent's text.
 */
package axs.wsm.beans;

import axs.object.beans.FtDeviceBean;

public class ExtFtDeviceBean extends ExtEthChorusDeviceBean
{
    static final long serialVersionUID = -4469172160429829856L;

    public ExtFtDeviceBean()
    {
        core = new FtDeviceBean();
    }

    @Override
    public String toString()
    {
        return super.toString();
    }
}
