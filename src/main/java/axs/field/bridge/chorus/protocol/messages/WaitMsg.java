/*
 * Builds a 'w' wait message that carries a text string encoded with a given charset. The outgoing
 * frame is produced inside the constructor, always with the extended CRC and with caching turned
 * off, and no particular reply is expected. toString renders the text through TTY1Utils for
 * debugging.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;

import java.io.UnsupportedEncodingException;

public class WaitMsg extends DebuggerTty1Message 
{
	private static final boolean STRICT_CHECK = false;
	
	private final String message;
	private final String charset;

	public WaitMsg(Debugger debugger, String charset, String message) throws UnsupportedEncodingException 
	{
		// bean may be null here; it is passed on unchanged to getOutMessage.
		this(debugger, charset, null, message);
	}
	
	public WaitMsg(Debugger debugger, String charset, LegacyDeviceBean bean, String message) throws UnsupportedEncodingException 
	{
		super(debugger);
		// message and charset are assigned before getOutMessage is called, so the data overrides
		// below already see the text and charset.
		this.message = message;
		this.charset = charset;
		getOutMessage(bean, STRICT_CHECK);
	}
	
	@Override
	public byte getCodeMessage() 
	{
		return 'w';
	}
	
	@Override
	public int getDataLenght() 
	{
		return message.length();
	}

	@Override
	public int getDataMessage(byte [] dest, int idx) 
	{
		// Writes the text at idx in dest via MsgUtils.addStr with the stored charset and returns
		// what addStr returns.
		return MsgUtils.addStr(dest, idx, message, charset);
	}
	
	@Override
	public byte [] getReply()
	{
		return DONT_CARE_REPLY_ARRAY;
	}

	@Override
	protected boolean isCacheDisabled()
	{
		return true;
	}
	
	@Override
	public boolean useExtendedCrc() 
	{
		return true;
	}
	
	@Override
	public String toString() 
	{
		return "["+TTY1Utils.toString(debugger, message)+"]";
	}
}
