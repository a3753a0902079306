/*
 * Runs the Chorus protocol over a TCP socket for an EthChorus device. It keeps its own message
 * table, in which code 4 is the Ethernet time message built eagerly. getInitedChannel builds the
 * socket channel from the bean address, the given TTY port and the traffic class.
 * waitCheckedMessage polls the channel without blocking and only reads a checked reply when bytes
 * are already available. The Cantor ACK for transactions is built once and resent on each call.
 */
package axs.field.bridge.chorus.protocol;

import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;
import axs.field.bridge.chorus.EthChorus;
import axs.field.bridge.chorus.protocol.messages.AckEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.StatusEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TimeEthchorusMsg;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.SocketChannel;
import axs.util.ByteStore;

import java.io.IOException;

public class EthChorusProtocol extends ChorusProtocol {

    protected final int TTY1_PORT;
    private final int SOCKET_CLASS;
    private final EthChorus chorus;
    /**
     * This table shadows the parent's private one and is read only by the override below.
     * USE_STRICT_PROTOCOL is already set here because the parent constructor runs before this
     * field initializer.
     */
    private LegacyMessage[] messages = new LegacyMessage[]{
            new StatusEthchorusMsg(),   // 0
            new TransactionCntMsg(),    // 1
            new AckEthchorusMsg(),      // 2
            new NackCntMsg(),           // 3
            new TimeEthchorusMsg(USE_STRICT_PROTOCOL), // 4
            };
    private ByteStore ackTransactionMsg = null;

    public EthChorusProtocol(EthChorus bean, int ttyport, int soclass) {
        // Fixes the default retry count at 1 for the Ethernet variant.
        super(bean, 1);
        this.TTY1_PORT = ttyport;
        this.SOCKET_CLASS = soclass;
        this.chorus = bean;
    }

    @Override
    protected LegacyMessage getLegacyMessage(final int code) {
        if (!isValidCode(code))
            return null;
        switch (code) {
        case 30:
            return cfg;
        default:
            return messages[code];
        }
    }

    @Override
    protected Channel getInitedChannel() {
        // The channel registers this device as its finishable target, so that object has to be set
        // before init is called.
        SocketChannel channel = new SocketChannel(getChannelId(), getBean().isAckDateTimeMsg());
        channel.setFinishable(this.chorus);
        channel.setDebugger(getLogDebugger());
        channel.setIpAddress(getBean().getIpAddress());
        channel.setPort(TTY1_PORT);
        channel.setTrafficClass(SOCKET_CLASS);
        channel.init();
        debug("Created inited channel: " + channel);
        return channel;
    }

    @Override
    protected final boolean isBroadcast(final int code) {
        return false;
    }

    public ByteStore waitCheckedMessage(int msgCode) throws IOException {
        // Tries one reset when the channel is not initialised; a failed reset is only logged and
        // the availability check still runs.
        Channel ch = getChannel();
        if (!ch.isInited()) {
            if (ch.reset()) {
                debug("RESET SUCCESS: " + ch);
            } else
                error("RESET FAILURE: " + ch);
        }
        int r = ch.available();
        // No bytes waiting gives null without reading, a negative count is logged as an error and
        // also gives null, and a positive count reads and checks a reply for msgCode.
        if (r == 0) {
            if (isDeepDebug())
                debug("NO MESSAGE FROM: " + this);
        } else if (r < 0) {
            error("AVAILABLE RETURNED: " + r);
            return null;
        } else {
            if (isDeepDebug())
                debug("AVAILABLE CHARS: " + r);
            return getReceivedChecked(msgCode);
        }
        return null;
    }

    public void sendAckTransaction() throws IOException {
        // Ack transaction message is built once and cached
        send(getAckTransaction());
    }

    private ByteStore getAckTransaction() {
        // Built lazily with the bean's settings on first use and kept for this protocol's
        // lifetime, so later bean changes do not reach it.
        if (ackTransactionMsg == null) {
            ackTransactionMsg = TTY1Utils.getMessage(getBean(), new AckCntMsg(), false);
        }
        return ackTransactionMsg;
    }

    @Override
    public void send(LegacyMessage m) throws IOException {
        send(m.getByteStore());
    }

    @Override
    protected boolean isTraceProtocol() {
        // Protocol tracing follows the general debug flag.
        return isDebug();
    }

    @Override
    protected String getMessageString(ByteStore tmp) {
        return TTY1Utils.getMessage(this, tmp, true);
    }
}
