/*
 * Sends a free-text command with code 'X', encoded in the given charset. The constructor builds
 * the outgoing message at once through getOutMessage with strict checking off and an optional
 * bean. Any reply is accepted, caching is disabled and the extended CRC is used. toString shows
 * the command through the debugger.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;

import java.io.UnsupportedEncodingException;

public class CommandMsg extends DebuggerTty1Message {

    private static final boolean STRICT_CHECK = false;
    private final String command;
    private final String charset;

    public CommandMsg(Debugger debugger, String chorusProtocolCharset, String cmdString) throws UnsupportedEncodingException {
        this(debugger, chorusProtocolCharset, null, cmdString);
    }

    public CommandMsg(Debugger debugger, String chorusProtocolCharset, LegacyDeviceBean bean, String cmdString) throws UnsupportedEncodingException {
        super(debugger);
        this.command = cmdString;
        this.charset = chorusProtocolCharset;
        // command and charset are assigned before this call because building the frame calls
        // getDataLenght and getDataMessage, which read them.
        getOutMessage(bean, STRICT_CHECK);
    }

    @Override
    public byte getCodeMessage() {
        return 'X';
    }

    @Override
    public int getDataLenght() {
        // Counts characters of the command string, not the encoded bytes that addStr writes.
        return command.length();
    }

    @Override
    public int getDataMessage(byte[] buf, int cnt) {
        return MsgUtils.addStr(buf, cnt, command, charset);
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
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
        return '[' + TTY1Utils.toString(debugger, command) + ']';
    }
}
