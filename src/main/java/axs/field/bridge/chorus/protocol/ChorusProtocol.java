/*
 * Handles the serial Chorus request and reply exchange on top of CantorProtocol. getResponse sends
 * a message and retries until a checked reply arrives. Each reply goes through
 * receiveCheckedInternal, which times it and then checks its length, reply code, RS485 address and
 * CRC in that order. Message objects are looked up by numeric code through getLegacyMessage, whose
 * time message is created on first use. A successful check updates the reply time and calls touch.
 * The checked bytes stay in the shared input buffer, which is what callers get back.
 */
package axs.field.bridge.chorus.protocol;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.cantor.protocol.CantorProtocol;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;
import axs.field.bridge.chorus.protocol.messages.CfgEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TimeEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TransactionChorusMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Crc;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class ChorusProtocol extends CantorProtocol {

    /**
     * Read once from the bean's Chorus settings in the constructor. It picks the strict variant of
     * the time message, and subclasses read it in their own field initializers, which run after
     * this constructor.
     */
    protected final boolean USE_STRICT_PROTOCOL;
    /**
     * Indexed directly by message code, so the position of each entry is its code; slot 4 stays
     * null because getLegacyMessage serves code 4 from the time field instead.
     */
    private LegacyMessage[] messages = new LegacyMessage[]{
            new StatusCntMsg(),          /* 0 */
            new TransactionChorusMsg(),  /* 1 */
            new AckCntMsg(),             /* 2 */
            new NackCntMsg(),            /* 3 */
            null,                        /* 4 time message, created lazily */
            };

    protected final LegacyMessage cfg = new CfgEthchorusMsg();
    /**
     * Built on the first request for code 4 and reused afterwards, so later changes to the bean's
     * link type do not change which time message is used.
     */
    protected LegacyMessage time = null;
    /**
     * Returned by getDefaultRetries; it comes from the constructor argument rather than from the
     * bean.
     */
    private int defaultRetries;

    public ChorusProtocol(CantorLike bean, int defaultRetriesChorus) {
        super(bean);
        this.USE_STRICT_PROTOCOL = bean.getChorusSettings().isUseStrictProtocol();
        this.defaultRetries = defaultRetriesChorus;
    }

    @Override
    protected final int getDefaultRetries() {
        return defaultRetries;
    }

    @Override
    protected LegacyMessage getLegacyMessage(final int code) {
        if (!isValidCode(code))
            return null;
        switch (code) {
        case 4:
            if (time == null) {
                // A modem link gets the Ethernet-style time message, which honours the strict
                // flag; any other link gets the plain Cantor time message.
                time = getBean().isModemLink()
                        ? new TimeEthchorusMsg(USE_STRICT_PROTOCOL)
                        : new TimeCntMsg();
            }
            return time;
        case 30:
            return cfg;
        default:
            return messages[code];
        }
    }

    @Override
    protected boolean isValidCode(final int code) {
        return code >= 0 && code < messages.length || code == 30;
    }

    /**
     * When true, getResponse treats a NACK reply as a failed attempt and sends again; if a
     * subclass returns false, a NACK is handed back to the caller like any other reply.
     */
    protected boolean isRetryOnNack() {
        return true;
    }

    @Override
    public ByteStore getResponse(LegacyMessage outMsg) throws IOException {
        // With a limit of 0 or less the loop never runs and the method throws the too-many-retries
        // error straight away.
        int max = getMaxRetry();
        for (int i = 0; i < max; i++) {
            // Checked before every attempt, so an interrupted channel stops the retries with an
            // exception instead of sending again.
            if (getChannel().isInterrupted())
                throw getIOException("CHANNEL INTERRUPTED.");
            try {
                if (isDeepDebug())
                    debug("RETRY: " + (i + 1) + "/" + max + " - " + outMsg);
                send(outMsg);
                // A broadcast expects no checked reply, so the method returns after sending
                // without reading or retrying.
                if (outMsg.isBroadcast()) {
                    if (isDeepDebug())
                        debug("*** BROADCAST ***");
                    return getBroadcastResponse();
                }
                ByteStore res = getReceivedChecked(outMsg);
                // Under the retry-on-NACK rule a NACK only logs an error here and the loop goes
                // round again; any other checked reply ends the loop.
                if (isRetryOnNack() && (isNackMessage(res))) {
                    error("NACK RECEIVED!");
                } else
                    return res;
            } catch (Throwable e) {
                // Every Throwable from one attempt, not just IOException, is logged and swallowed
                // so the next attempt can run. IOExceptions are logged as a short message, and
                // anything else is logged as the exception itself.
                if (e instanceof IOException)
                    error(" RESPONSE ERROR: " + e);
                else
                    error(e);
            }
        }
        throw getIOException("TOO MANY RETRIES (" + max + ").");
    }

    @Override
    protected int receiveChecked(final int code) throws IOException {
        return receiveChecked(getLegacyMessage(code));
    }

    /**
     * Calls touch only when at least one payload byte was accepted; a failed check throws before
     * touch is reached.
     */
    protected final int receiveChecked(LegacyMessage m) throws IOException {
        int ok = receiveCheckedInternal(m);
        if (ok > 0)
            touch();
        return ok;
    }

    protected int receive() throws IOException {
        // Reads into a freshly prepared input buffer. When the protocol must fail on a wrong
        // end-of-message, TTY1Constants.EOM is the terminator and the extra flag is set; otherwise
        // 0x0D ends the frame.
        return isProtocolFailOnWrongEom()
                ? getChannelAdapter()
                        .receive(getInputBuffer(true), (byte) 36, TTY1Constants.EOM, true)
                : getChannelAdapter()
                        .receive(getInputBuffer(true), (byte) 36, (byte) 0x0D);
    }

    private int receiveCheckedInternal(final LegacyMessage msg)
            throws IOException {
        long start = TimeUtils.currentTimeMillis();
        int dataLength = receive();
        long stop = TimeUtils.currentTimeMillis();
        // The reply time is recorded before any check, so it is set even when the reply is
        // rejected afterwards.
        setReplyTime(TimeUtils.elapsed(start, stop));
        if (isShowReceiveTime()) {
            String tmp = " (" + (stop - start) + " ms)";
            if (dataLength > 0) {
                debug("CHK[" + dataLength + "]:"
                        + BridgeUtils.toString(getDebugger(),
                                getInputBuffer().array(), 0, dataLength) + tmp);
            } else {
                debug("CHK[" + dataLength + "]" + tmp);
            }
        }
        // Checked first so that the code, address and CRC checks below do not index past the bytes
        // actually received.
        if (dataLength < msg.getMinLenght())
            throw getIOException(
                    "INVALID LENGTH: " + dataLength + " < " + msg.getMinLenght());
        byte[] ch = getInputBuffer().array();
        // Byte 0 must be one of the replies the sent message accepts. A 'U' reply is also dumped
        // as text under deep debug before the exception.
        if (!LegacyBasedProtocol.checkReply(msg, ch)) {
            if ((char) ch[0] == 'U' && isDeepDebug())
                debug("LOGIC ERROR: "
                        + TextUtils.toCharString(ch, 0, dataLength));
            throw getIOException("INVALID REPLY: " + (char) ch[0] + " != "
                    + LegacyBasedProtocol.printReplies(msg));
        }
        // Only an RS485 link carries an address: bytes 1 and 2 must equal the bean's two address
        // bytes.
        if (getBean().isRS485Link()) {
            if 
                (ch[1] != getBean().getAddr()[0] 
                    || ch[2] != getBean().getAddr()[1]) 
                throw getIOException("INVALID ADDRESS: " + (char) ch[1] + (char) ch[2]);
        }
        // The extended modulus-10 CRC covers the frame from index 1 up to the last byte and must
        // match that last byte. The returned length leaves out this CRC byte; for a 12-byte frame
        // it is 11.
        byte cc = TTY1Crc.crcModulus10Extended(1, dataLength - 1, ch);
        if (cc != ch[dataLength - 1])
            throw getIOException(
                    "INVALID CRC: " + (char) ch[dataLength - 1] + "!=" + (char) cc);
        return dataLength - 1;
    }

    /**
     * Seeks the shared input buffer to the checked length and returns that same buffer, so a
     * caller must use the data before the next receive overwrites it.
     */
    private ByteStore getReceivedChecked(LegacyMessage outMsg) throws IOException {
        int len = receiveChecked(outMsg);
        printReceived(getInputBuffer(), len);
        getInputBuffer().seek(len);
        return getInputBuffer();
    }

    @Override
    public void send(LegacyMessage m) throws IOException {
        send(m.getByteStore());
    }

}
