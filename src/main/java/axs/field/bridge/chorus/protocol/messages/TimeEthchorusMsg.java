/*
 * Time message variant with code 'M', addressed to one device rather than broadcast, whose
 * expected reply is fixed when it is built.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;
import axs.field.bridge.tty1.TTY1Constants;

public class TimeEthchorusMsg extends TimeCntMsg
{
	private final byte [] reply;

	public TimeEthchorusMsg(boolean ack)
	{
		// ack selects the acknowledge reply array; otherwise the don't-care reply array is used.
		reply = ack ? TTY1Constants.MSG_ACK_ARRAY : DONT_CARE_REPLY_ARRAY;
	}
	
	@Override
	public byte getCodeMessage()
	{	
		return 'M';
	}
	
	@Override
	public boolean isBroadcast()
	{
		return false;
	}

	@Override
	public byte [] getReply()
	{
		return reply;
	}
}
