/*
 * Sends idle-screen text with code 0x65 in the given charset. A null text becomes empty, and the
 * text is cut to MAX_LENGTH characters. Replies must be an ACK, and extended CRC use is chosen in
 * the constructor.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.util.TextUtils;

public class IdleScreenMsg extends GenericTty1Msg {

    private final static int MIN_LENGTH = 20;
    private final static int MAX_LENGTH = 200;
    private final String charset;
    private final String message;
    private final boolean crcExtended;

    public IdleScreenMsg(String chorusProtocolCharset, String msg, boolean emptyAsSpaces, boolean crcExtended) {
        this.charset = chorusProtocolCharset;
        message = getString(msg, emptyAsSpaces);
        this.crcExtended = crcExtended;
    }

    private String getString(String msg, boolean emptyAsSpaces) {
        if (msg == null)
            msg = "";
        // When emptyAsSpaces is set, TextUtils.addChars is applied with MIN_LENGTH and a space
        // before the length cut.
        if (emptyAsSpaces)
            msg = TextUtils.addChars(msg, MIN_LENGTH, false, ' ');
        // Only the first 200 characters are kept; a 250-character text is sent as its first 200.
        if (msg.length() > MAX_LENGTH)
            msg = msg.substring(0, MAX_LENGTH);
        return msg;
    }

    @Override
    public byte getCodeMessage() {
        return (byte) 0x65;
    }

    @Override
    public int getDataLenght() {
        // Counts characters, which matches the bytes that addStr writes only when each character
        // encodes to one byte in the charset.
        return message.length();
    }

    @Override
    public int getDataMessage(byte[] buf, int cnt) {
        return MsgUtils.addStr(buf, cnt, message, charset);
    }

    @Override
    public byte[] getReply() {
        return TTY1Constants.MSG_ACK_ARRAY;
    }

    @Override
    public boolean useExtendedCrc() {
        return this.crcExtended;
    }
}
