/*
 * Background thread that shuts the FMC down once the host's network address changes. The
 * constructor records the first address from NetUtils as the baseline. run then waits the
 * configured interval between checks until the thread is finished, and each check compares the
 * first address read with the last one seen. On a change the baseline is replaced before
 * fmc.shutdown is called, and lookup errors are only logged.
 */
package axs.proto;

import axs.beans.NetUtils;
import axs.util.logger.Logger;
import axs.util.properties.FmcSettings;
import axs.util.thread.MessageReceiverThread;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class CheckIpAddressDaemon extends MessageReceiverThread
{
    private final long waitTime;
    private final FMC fmc;
    private InetAddress oldAddr = null;

    public CheckIpAddressDaemon(FMC fmc)
    {
        // The setting is in seconds; for example, 30 becomes 30000 ms.
        this.waitTime = TimeUnit.SECONDS.toMillis(FmcSettings.getWaitTimeCheckIpAddress());
        this.fmc = fmc;
        this.initializeOldAddr();
    }

    @Override
    public void run()
    {
        Logger.info("STARTED");

        while (!this.isFinished())
        {
            this.waitMessage(this.waitTime);

            // Checked again after the wait, so a stop requested during the wait skips the address
            // check.
            if (!this.isFinished())
                this.checkAddress();
        }
        Logger.info("STOPPED");
    }

    private void initializeOldAddr()
    {
        try
        {
            InetAddress[] addr = NetUtils.getAddresses();
            if (addr != null && addr.length > 0)
                this.oldAddr = addr[0];
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
    }

    private void checkAddress()
    {
        try
        {
            InetAddress[] addr = NetUtils.getAddresses();
            Logger.debug("Addresses read:" + Arrays.toString(addr));
            if (addr != null && addr.length > 0)
            {
                if (addr.length > 1)
                    Logger.warn("Attention the array of InetAddress is greater than 1 !");

                // Only the first address is compared; any extra ones only produce a warning.
                if (this.isNewAddress(addr[0]))
                {
                    Logger.fatal(">>> The ip address is changed the FM must shutdown ! automatic_self_inspector.sh will restart it <<<");
                    this.fmc.shutdown();
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
    }

    private boolean isNewAddress(InetAddress newAddr)
    {
        // A null baseline (no address found at construction) differs from any address, so the
        // first address read later counts as a change and triggers shutdown.
        if (newAddr != null && !newAddr.equals(this.oldAddr))
        {
            Logger.fatal("isNewAddress = true [oldAddr=" + this.oldAddr + ", newAddr=" + newAddr + "]");
            this.oldAddr = newAddr;
            return true;
        }
        return false;
    }
}
