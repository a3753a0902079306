/*
 * Runs a daemon loop that, until the daemon reports finished, first calls a hook for external work
 * and then drives one protocol step on the packet manager. A step reads an incoming packet and
 * then takes an outgoing one, and after it the thread pauses. A CeiException is logged and
 * followed by a longer pause instead of ending the loop, while an IOException escapes mainLoop.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.util.ExtDaemon;
import axs.interfaces.Debugger;
import axs.net.telnet.ConnectionHandler;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class BaseCeiMessageHandler
    extends ExtDaemon
    implements ConnectionHandler
{
    /**
     * Pause lengths passed to ThreadUtils.suspend, the shorter after a step that succeeds and the
     * longer after a CeiException.
     */
    private static final int NORMAL_SUSPEND = 100;
    private static final int ERROR_SUSPEND = 200;

    private final PacketManager stack;
    private final Debugger logger;

    public BaseCeiMessageHandler(Debugger parent, String name, PacketManager stack)
    {
        super(name);
        this.stack = stack;
        this.logger = ProxyDebugger.instance(parent);
        logger.debug("STARTING " + getName());
    }

    protected final void mainLoop() throws IOException
    {
        while (!isFinished())
        {
            if (logger.isDeepDebug())
                logger.debug("[####]------------------------------------");

            // The external hook always runs before the protocol step in each pass; by default it
            // does nothing.
            doExternalJob();
            doProtocolJob();

            if (logger.isDeepDebug())
                logger.debug("[####]====================================");
        }
    }

    protected void doExternalJob()
    {

    }

    private final void doProtocolJob() throws IOException
    {
        try
        {
            // If putPacket throws a CeiException, getPacket and the normal pause are skipped for
            // that pass.
            IncomingPacket incomingPacket = stack.putPacket();
            OutgoingPacket outgoingPacket = stack.getPacket();
            if (logger.isDeepDebug())
                logger.debug("IP: " + incomingPacket + ", OP: " + outgoingPacket);

            ThreadUtils.suspend(NORMAL_SUSPEND);

        } catch (CeiException e)
        {
            logger.error(e);
            // The longer pause keeps a failing stack from being retried at once in a tight loop.
            ThreadUtils.suspend(ERROR_SUSPEND);
        }
    }

    protected void cleanUp()
    {
        logger.debug("STOPPING " + getName());
    }
}
