/*
 * Controllable descriptor whose type code is supplied by the caller, adding an IP string that
 * starts empty rather than null and an access-control flag.
 */
package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;

public class LegacyDeviceDescriptor extends ControllableDescriptor
{

    static final long serialVersionUID = -394587589093204705L;

    private boolean accessControl = false;

    private String ip = "";

    public LegacyDeviceDescriptor(short type)
    {
        super(type);
    }

    @Override
    public String toString()
    {
        return super.toString() + "[accessControl=" + isAccessControl() + "]";
    }
    


    /**
     * Returns true whenever BaseBeanMetaData reports getType() as an access-control terminal,
     * whatever the stored flag. For those types setAccessControl(false) has no visible effect.
     */
    public boolean isAccessControl()
    {
       
        if( BaseBeanMetaData.isAccessControlTerminal( getType()) ) {
            return true;
        }
        
        return accessControl;
    }

    public void setAccessControl(boolean accessControl)
    {
        this.accessControl = accessControl;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

}
