/*
 * Transaction message whose accepted replies are the three bytes 'I', 'i' and 'J'.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;

public class TransactionChorusMsg extends TransactionCntMsg
{
	/**
	 * One static array is shared by every instance and returned as is, so changing it affects all
	 * of them.
	 */
	private static byte [] REPLIES = {'I','i','J'};

	@Override
	public byte [] getReply()
	{
		return REPLIES;
	}
}
