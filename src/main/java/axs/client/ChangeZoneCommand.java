/*
 * Pairs a system user with a target zone. Neither constructor sets a command code, so it stays at
 * -1.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;
import axs.wsm.descriptor.ZoneDescriptor;

public class ChangeZoneCommand
        extends BeanCommand
{
    private static final long serialVersionUID = -5985976576521930070L;
    private ZoneDescriptor       zone;
    private SystemUserBean       userBean;


    public ChangeZoneCommand()
    {
    }


    public ChangeZoneCommand( SystemUserBean user, ZoneDescriptor zone )
    {
        this.userBean = user;
        this.zone = zone;
    }


    @Override
    public String getCommandString()
    {
        // A fixed label, so toString never indexes TYPE_NAME with the unset -1 code.
        return "CHANCE ZONE";
    }


    public ZoneDescriptor getZone()
    {
        return zone;
    }


    public void setZone( ZoneDescriptor zone )
    {
        this.zone = zone;
    }


    public SystemUserBean getUserBean()
    {
        return userBean;
    }


    public void setUserBean( SystemUserBean userBean )
    {
        this.userBean = userBean;
    }
}
