/*
 * Decodes a type-4 reply to a remote command: after the time come the result byte and the number
 * of the message being answered.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.util.MathUtils;

public class IncomingReplyRemoteCommandPacket extends GenericIncomingReplyCommandPacket
{
	private final byte result;
	private final int sourceMsgNumber;

	public IncomingReplyRemoteCommandPacket(BaseApplicationIncomingPacket inner) throws Throwable
	{
		super(inner, (byte) 4);
		result = getData().getByte();
		// Held as an int through getUnsignedByte, the same way CommonPacket prints message
		// numbers.
		sourceMsgNumber = MathUtils.getUnsignedByte(getData().getByte());
	}

	public int getSourceMsgNumber()
	{
		return sourceMsgNumber;
	}

	@Override
	public byte getResult()
	{
		return result;
	}

	@Override
	public String getString()
	{
		return super.getString() + ",source message#=" + getSourceMsgNumber();
	}
}
