/*
 * Wraps a RecordMsg for sending. Its data is "00:" followed by two hex characters for each byte of
 * the record's serialised form. Replies must be an ACK, extended CRC is used and caching is off.
 * getRecordMsg parses a record from a raw reply starting at offset 7.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.util.ByteStore;
import axs.util.CoreUtils;

/**
 * Configuration message: "00:" followed by the hex encoded record.
 */
public class CfgEthchorusMsg extends GenericTty1Msg {

    public static final byte CODE = 116;

    public CfgEthchorusMsg() {
    }

    @Override
    public boolean isBroadcast() {
        return false;
    }

    @Override
    public int getDataMessage(final byte[] buf, int cnt) {
        // With no record set, no data bytes are written.
        if (msg == null)
            return cnt;
        buf[cnt++] = '0';
        buf[cnt++] = '0';
        buf[cnt++] = ':';
        byte[] b = msg.toByteStore().array();
        for (int i = 0; i < b.length; ++i) {
            // Writes one hex character for b[i] >>> 4 and then one for b[i], high digit before low
            // digit.
            buf[cnt++] = (byte) CoreUtils.toHex(b[i] >>> 4);
            buf[cnt++] = (byte) CoreUtils.toHex(b[i]);
        }
        return cnt;
    }

    public static RecordMsg getRecordMsg(byte[] ch) {
        // Fails on a checksum mismatch without error, because the boolean result of fromByteStore
        // is ignored here.
        ByteStore tmp = new ByteStore(ch, 7, ch.length - 3);
        RecordMsg m = new RecordMsg();
        m.fromByteStore(tmp);
        return m;
    }
    private RecordMsg msg;

    public void setRecordMsg(RecordMsg m) {
        this.msg = m;
    }

    @Override
    public byte getCodeMessage() {
        return 116;
    }

    @Override
    public int getDataLenght() {
        // The serialised record has the data plus 5 trailer bytes, each written as two hex
        // characters, plus 3 for "00:". For example, 10 data bytes give (10 + 5) * 2 + 3 = 33. A
        // record must be set before this is called.
        return (msg.getDataLength() + 5) * 2 + 3;
    }

    @Override
    public byte[] getReply() {
        return TTY1Constants.MSG_ACK_ARRAY;
    }
    
    @Override
    protected boolean isCacheDisabled() {
        return true;
    }

    @Override
    public boolean useExtendedCrc() {
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + "[CFG CHORUS]" + msg;
    }
}
