/*
 * Decodes a type-5 local command reply: after the time come a command code, the result and a
 * two-byte element reference.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.util.MathUtils;

public class IncomingLocalCommandPacket extends GenericIncomingReplyCommandPacket
{
	private final byte result;
	private final byte code;
	private final byte elClass;
	private final short elNumber;
	
	public IncomingLocalCommandPacket(BaseApplicationIncomingPacket inner) throws Throwable
	{
		super(inner, (byte) 5);
		// Here the code is read before the result, the reverse of how
		// IncomingReplyRemoteCommandPacket orders its bytes.
		code=getData().getByte();
		result= getData().getByte();
		byte el = getData().getByte();
		byte elNumber1 = getData().getByte();
		elClass= MathUtils.getLeftNibble(el);
		// The element number joins the right nibble of the third byte with the whole fourth byte
		// into a short; the left nibble of the third byte is the element class.
		elNumber=MathUtils.getShort(MathUtils.getRightNibble(el),elNumber1);
	}
	
	@Override
	public byte getResult()
	{
		return result;
	}

	public byte getCode()
	{
		return code;
	}

	public byte getElClass()
	{
		return elClass;
	}

	public short getElNumber()
	{
		return elNumber;
	}

	@Override
	public String getString()
	{
		// Code and class are turned into text through the CeiAlarmMapping entry for this packet's
		// id.
		return super.getString() + ",code=" + CeiAlarmMapping.get(getId()).getCommandString(code) + ",elClass=" + CeiAlarmMapping.get(getId()).getClassString(elClass) + ",elNumber=" + elNumber;
	}
}
