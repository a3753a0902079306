/*
 * Adapts the inherited Chorus Ethernet protocol to an X1 device by choosing the channel, reading
 * messages and waiting between exchanges. getInitedChannel picks the first that applies: a
 * NullChannel when an authentication error forces close, an HTTP-bridged channel wrapped in a
 * RetryChannel, a DHCP-capable socket channel, or the superclass channel. Only the DHCP branch
 * fills the fields that getResolvedIpAddress and removeDhcpAddress read. Before that branch runs,
 * the first returns null and the second only logs.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.ProtocolPrinter;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.http.HttpBridgedChannel;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.DhcpCapableChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.field.protocol.channel.NatCapableAutomaticSocketChannel;
import axs.field.protocol.channel.NullChannel;
import axs.field.protocol.channel.RetryChannel;
import axs.field.protocol.channel.WakeableChannel;
import axs.util.ByteStore;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class X1Protocol extends EthChorusProtocol {

    /**
     * Created on first use by newDhcpTerminal and reused afterwards, so every DHCP channel this
     * protocol builds shares it, and removeDhcpAddress acts on it.
     */
    private X1DhcpTerminal terminal;
    /**
     * Set only in the DHCP branch of getInitedChannel, and set to null there when the built
     * channel is not a DhcpCapableChannel.
     */
    private DhcpCapableChannel dhcp;

    private final X1 x1;

    private static final boolean KEEP_FIRST_MESSAGE_AND_DROP_OTHERS = false;

    private final ProtocolPrinter printer = new StatusProtocolPrinter();

    public X1Protocol(X1 x1, int mode, int version) {
        super(x1, mode, version);
        this.x1 = x1;
    }

    @Override
    public LegacyMessage getLegacyMessage(int version) {
        return super.getLegacyMessage(version);
    }

    @Override
    public ByteStore newBuffer() {
        return TTY1Utils.newBuffer(x1.getMaxInMessageLength());
    }

    /**
     * A negative acknowledgement does not trigger a resend in this protocol.
     */
    @Override
    protected boolean isRetryOnNack()  {
        return false;
    }

    /**
     * Waits on the bridged HTTP channel when one is available; otherwise it falls back to waiting
     * for data on the device.
     */
    public void waitFor(int seconds) {
        if (!waitForHttp(seconds)) {
            x1.waitForData(seconds);
        }
    }

    private boolean isCloseForced() {
        return x1.isAuthenticationError() && x1.isProtocolCloseOnAuthenticationError();
    }

    private boolean waitForHttp(int seconds) {
        if (!x1.isHttp() || isCloseForced()) {
            return false;
        }

        final HttpBridgeService.Key key = HttpBridgeService.Key.newKey(x1.getShortName(), x1.getBean().getIpAddress());
        final HttpBridgeService service = x1.getHttpBridgeService();

        if (service == null) {
            return false;
        }

        // The flag passed is true while the device is not finished; a null result sends the caller
        // to the device-side wait instead.
        final WakeableChannel httpChannel = service.setRequested(key, !x1.isFinished());

        if (httpChannel == null) {
            return false;
        } else {
            ThreadUtils.waitInterruptable(httpChannel, seconds);
        }

        return true;
    }

    @Override
    protected final Channel getInitedChannel() {
        // Checked first, so an authentication error with close-on-error set yields a NullChannel
        // even for an HTTP device.
        if (isCloseForced()) {
            return new NullChannel(x1.getChannelId());
        }
        if (x1.isHttp()) {
            final HttpBridgeService.Key key = HttpBridgeService.Key.newKey(x1.getShortName(), x1.getBean().getIpAddress());

            debug("Requested http channel: " + key);

            HttpBridgedChannel http = new HttpBridgedChannel(x1, key);
            return new RetryChannel(x1, http, x1,true);
        } else if (AcSettings.isSocketChannelDhcp("x1", true)) {
            DummyDhcpTerminal terminal = newDhcpTerminal();

            terminal.setResolvedIpAddress(getBean().getIpAddress());
            terminal.setPort(TTY1_PORT);
            terminal.setChannelId(x1.getChannelId());

            // A TCP-server device gets the NAT-capable channel built with the device bean;
            // otherwise a DhcpCapableXSocketChannel is used.
            Channel result = x1.isTcpServer() ? new NatCapableAutomaticSocketChannel(terminal, x1.getBean()) : new DhcpCapableXSocketChannel(terminal);

            debug("Created inited channel: " + result);

            dhcp = result instanceof DhcpCapableChannel ? (DhcpCapableChannel) result : null;
            return result;
        } else {
            return super.getInitedChannel();
        }
    }

    private DummyDhcpTerminal newDhcpTerminal() {
        if (terminal == null) {
            terminal = new X1DhcpTerminal(x1);
        }
        return terminal;
    }

    /**
     * Any Throwable, including one from the terminal, is logged rather than thrown.
     */
    protected void removeDhcpAddress() {
        try {
            if (terminal == null) {
                debug("NO DHCP TERMINAL PRESENT.");
            } else {
                terminal.removeDhcpAddress();
            }
        } catch (Throwable e) {
            error(e);
        }
    }

    @Override
    public String getResolvedIpAddress() {
        // Null unless getInitedChannel last built a DHCP-capable channel.
        return dhcp == null ? null : dhcp.getResolvedIpAddress();
    }

    @Override
    protected Finishable getFinishable() {
        return x1;
    }

    /**
     * Reads messages from '$' to EOM until the channel has nothing more available, and returns the
     * count of the last one read, so only the newest queued message is kept and each earlier one
     * is printed as dropped. With two messages waiting, the first read still leaves bytes
     * available and is printed; the second leaves none, and its count is returned.
     */
    @Override
    protected int receive() throws IOException {
        while (!x1.isFinished()) {
            // '$' (36) is the start-of-message byte
            final int received = getChannelAdapter().receive(getInputBuffer(true), (byte) 36, TTY1Constants.EOM, false);

            if (getChannel().available() <= 0) {
                return received;
            }

            printDropped(getInputBuffer(), received - 1);
        }

        throw new IOException("RECEIVE: FINISHED WHILE RECEIVING A MESSAGE!");
    }

    @Override
    protected int flushIncomingBeforeSend() throws IOException {
        // Returns 0 at once when nothing is waiting; otherwise every pending message is read and
        // printed as dropped, and the sum of their counts is returned.
        if (getChannel().available() > 0) {
            int total = 0;

            while (!x1.isFinished()) {
                final int received = getChannelAdapter().receive(getInputBuffer(true), (byte) 36, TTY1Constants.EOM, false);
                printDropped(getInputBuffer(), received - 1);
                total += received;

                if (getChannel().available() <= 0) {
                    return total;
                }
            }

            throw new IOException("FLUSH: FINISHED WHILE RECEIVING A MESSAGE!");
        } else {
            return 0;
        }
    }

    @Override
    protected int getBlockSize() {
        // HTTP devices get 0; others read protocol.block.size from the device properties,
        // defaulting to 8192.
        return x1.isHttp() ? 0 : x1.props().get("protocol.block.size", 8192);
    }

    @Override
    protected String verified(String stxToEtx) {
        return printer.print(stxToEtx);
    }
}
