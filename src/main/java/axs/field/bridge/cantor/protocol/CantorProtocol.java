/*
 * Handles the receive side of the line protocol for a Cantor device. Outgoing operations are
 * refused: send and getResponse always throw IOException. A numeric message code is an index into
 * the messages array, and getLegacyMessage, isValidCode and getReply all resolve codes through it.
 * receiveChecked validates each incoming frame in a fixed order: length, reply byte, address
 * bytes, then CRC. The remaining hooks pass logging, timing, bean and settings calls through to
 * the CantorLike given at construction.
 */
package axs.field.bridge.cantor.protocol;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.CardFormatCfgCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;
import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tty1.TTY1Crc;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

/**
 * The position of each entry in messages is its message code: 0 status, 1 transaction, 2 ack, 3
 * nack, 4 time, 5 card format configuration, so reordering the array changes what every code
 * means.
 */
public class CantorProtocol extends LegacyBasedProtocol {

    //
    //  Messaggi supportati
    //
    private LegacyMessage[] messages = new LegacyMessage[] {
        new StatusCntMsg(),
        new TransactionCntMsg(),
        new AckCntMsg(),
        new NackCntMsg(),
        new TimeCntMsg(),
        new CardFormatCfgCntMsg()
    };
    
    //  Cantor where the protocol is running
    private final CantorLike cantor;
    
    public CantorProtocol(CantorLike cantor) {
        super(cantor);
        // The device is also kept here with its CantorLike type, because the hooks below need its
        // typed methods such as getChorusSettings and setReplyTime.
        this.cantor = cantor;
    }

    @Override
    public void send(LegacyMessage message) throws IOException {
        // Outgoing traffic is not driven through this protocol; any call ends in an IOException
        // built by getIOException.
        throw getIOException("CantorProtocol.send(LegacyMessage). UNSUPPORTED OPERATION.");
    }

    @Override
    public ByteStore getResponse(LegacyMessage message) throws IOException {
        throw getIOException("CantorProtocol.getResponse(LegacyMessage). UNSUPPORTED OPERATION.");
    }
    
    @Override
    protected boolean verified() {
        // Always true; the per-frame checks are done in receiveChecked.
        return true;
    }
    
    @Override
    protected String getMessageString(ByteStore messageBuffer) {
        return BridgeUtils.toString(cantor, messageBuffer);
    }

    @Override
    protected LegacyMessage getLegacyMessage(int nCode) {
        // Codes outside 0..messages.length-1 give null. For example, code 6 with six messages
        // fails isValidCode and returns null.
        return isValidCode(nCode) ? messages[nCode] : null;
    }

    @Override
    protected boolean isValidCode(int nCode) {
        return nCode >= 0 && nCode < messages.length;
    }
    
    @Override
    protected LegacyDeviceBean getBean() {
        return cantor.getBean();
    }

    @Override
    protected int getDefaultRetries() {
        // Fixed at 4, independent of the device bean.
        return 4;
    }
    
    @Override
    protected int receiveChecked(int nCode) throws IOException {
        //  Frame delimited by '$' and carriage return
        int nReceived = getChannelAdapter().receive(getInputBuffer(), (byte) 36, (byte) 13);
        debug("RECEIVED: " + nReceived + " - " + getInputBuffer().toCharString(nReceived));
        // The minimum comes from the expected message, so a status reply must be one byte longer,
        // because StatusCntMsg adds one to its minimum.
        if (nReceived < getLegacyMessage(nCode).getMinLenght()) {
            throw getIOException("INVALID LENGTH: " + nReceived + " < " + getLegacyMessage(nCode).getMinLenght());
        }
        byte[] buffer = getInputBuffer().array();
        // Byte 0 carries the reply code and must match one of the codes that the expected message
        // accepts.
        if (!LegacyBasedProtocol.checkReply(getReply(nCode), buffer)) {
            throw getIOException("INVALID REPLY: " + buffer[0] + " != " + printReplies(getReply(nCode)));
        }
        // Bytes 1 and 2 must equal the two address bytes of the device bean, in the same order.
        if (!(buffer[1] == getBean().getAddr()[0] && buffer[2] == getBean().getAddr()[1])) {
            throw getIOException("INVALID ADDRESS: " + buffer[1] + buffer[2]);
        }
        //
        //  Verifica il CRC
        //
        byte crc1 = TTY1Crc.crcModulus10(1, nReceived - 1, buffer);
        // The last received byte is the CRC. It is compared with crcModulus10 computed from index
        // 1, so the reply byte at index 0 is not covered.
        if (crc1 != buffer[nReceived - 1]) {
            throw getIOException("INVALID CRC: " + buffer[nReceived - 1] + "!=" + crc1);
        }
        // The returned count excludes the CRC byte: a 10-byte frame returns 9.
        return nReceived - 1;
    }

    @Override
    protected boolean isNackMessage(ByteStore store) {
        // A NACK is recognised only by its first byte; see NackCntMsg.isNackMessage.
        return NackCntMsg.isNackMessage(store);
    }
    
    private byte[] getReply(int nCode) {
        // An unknown code falls back to DONT_CARE_REPLY_ARRAY instead of failing, so building the
        // INVALID REPLY text never dereferences a missing message.
        return isValidCode(nCode) ? getLegacyMessage(nCode).getReply() : LegacyMessage.DONT_CARE_REPLY_ARRAY;
    }
    
    @Override
    public final String toString() {
        return TextUtils.getName(this) + "[" + cantor + "]";
    }

    protected final boolean isShowReceiveTime() {
        return cantor.isDeepDebug();
    }
    
    protected final void setReplyTime(long replyTime) {
        cantor.setReplyTime(replyTime);
    }
    
    protected final void touch() {
        cantor.touch();
    }

    protected final Debugger getDebugger() {
        return cantor;
    }
    
    protected final boolean isProtocolFailOnWrongEom() {
        byte nLinkType = getBean().getLinkSettings().getLinkType();
        // The link type from the bean and whether that type is 0 are both passed to the chorus
        // settings, which decide whether a wrong end of message fails the exchange.
        return cantor.getChorusSettings().isProtocolFailOnWrongEom(nLinkType, nLinkType == 0);
    }
}
