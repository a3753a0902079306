/*
 * Adapts an X1 device to the DHCP terminal base, where the base address may be a MAC or an IP. A
 * configured IP counts as resolved at once. Otherwise mustWaitForAddressResolution polls the DHCP
 * lookup at most once a second and stops waiting each time a 120-second window elapses, restarting
 * that window. Timeouts, registration, waiting and wake-up are delegated to the X1.
 */
package axs.field.bridge.x1;

import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.protocol.channel.DhcpUtils;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.util.StringUtils;
import axs.util.time.TimeUtils;

public class X1DhcpTerminal extends DummyDhcpTerminal
{
    private final X1 x1;
    /**
     * dhcpTimer starts the 120-second waiting window; dhcpLog holds the time of the last
     * one-second poll.
     */
    private long dhcpTimer=System.currentTimeMillis();
    private long dhcpLog=System.currentTimeMillis();
    private boolean addressResolved=false;

    public X1DhcpTerminal(X1 x1)
    {
        super(x1.getLogDebugger(),x1,x1);
        this.x1=x1;
        debug("X1DhcpTerminal("+x1+") - LOCAL PORT="+getLocalPort()+" SERVER="+x1.isTcpServer());
    }

    @Override
    public String getResolvedIpAddress()
    {
        // The base value may be a MAC, so it is mapped through the DHCP table to the remote IP.
        return DhcpUtils.getRemoteIp(getMacOrIp());
    }

    private String getMacOrIp()
    {
        return super.getResolvedIpAddress();
    }

    public void setAddressResolved(boolean flag)
    {
        this.addressResolved=flag;
    }

    @Override
    public boolean isAddressResolved()
    {
        if (addressResolved)
        {
            return true;
        }
        // The flag stays set until removeDhcpAddress or setAddressResolved(false) clears it.
        if (StringUtils.checkIpAddress(getMacOrIp()))
        {
            debug("IP ADDRESS WAS CONFIGURED: "+getMacOrIp());
            setAddressResolved(true);
        }
        return addressResolved;
    }

    @Override
    public boolean mustWaitForAddressResolution()
    {
        if (!super.mustWaitForAddressResolution())
        {
            return false;
        }
        // When 120000 ms have passed, the timer restarts and the caller is told not to wait this
        // time.
        if (resetDhcpTimer())
        {
            return false;
        }
        if (TimeUtils.isElapsed(dhcpLog,1000))
        {
            dhcpLog=System.currentTimeMillis();
            setAddressResolved(DhcpUtils.isResolved(getMacOrIp()));
            if (isAddressResolved())
            {
                debug("ADDRESS IS RESOLVED: "+DhcpUtils.getRemoteIp(getMacOrIp()));
                return false;
            }
            boolean discovery=x1.getChorusSettings().isAddressDiscovery()?TraxUtils.discoveryRefresh():false;
            long elapsed=TimeUtils.elapsed(dhcpTimer)/1000L;
            // The countdown is 120 minus the elapsed seconds; after 45 s it prints 75.
            debug("WAITING FOR ADDRESS RESOLUTION: "+(120L-elapsed)+" (refresh="+discovery+")");
        }
        return true;
    }

    public boolean resetDhcpTimer()
    {
        boolean shouldReset=TimeUtils.isElapsed(dhcpTimer,120000);
        if (shouldReset)
        {
            dhcpTimer=System.currentTimeMillis();
        }
        return shouldReset;
    }

    /**
     * Returns true without removing anything when the value is not a MAC; otherwise clears the
     * resolved flag and returns the result of the DHCP removal.
     */
    public boolean removeDhcpAddress()
    {
        if (AddressResolver.isMac(getMacOrIp()))
        {
            debug("REMOVING MAC: "+getMacOrIp());
            setAddressResolved(false);
            return DhcpUtils.remove(getMacOrIp());
        }
        else
        {
            error("NOT A MAC ADDRESS.");
        }
        return true;
    }

    @Override
    public int getLocalPort()
    {
        // Listens on port 6700 only in TCP-server mode; otherwise returns 0.
        return x1.isTcpServer()?6700:0;
    }

    @Override
    public int getMaxComunicationTimeout()
    {
        return x1.getMaxComunicationTimeout();
    }

    @Override
    public boolean isRegister()
    {
        return x1.isRegister();
    }

    @Override
    public void waitForData(int dataRequest)
    {
        x1.waitForData(dataRequest);
    }

    @Override
    public void wakeUp()
    {
        x1.wakeUp();
    }

    @Override
    public String toString()
    {
        return super.toString()+"["+x1.getName()+"]";
    }
}
