/*
 * Wraps a transaction string as a message with code 'I', prefixing it with 'B'; it expects the
 * don't-care reply and uses the extended CRC.
 */
package axs.field.bridge.simulator.X1;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;

public class TransactionBatchMsg extends GenericTty1Msg
{
	/**
	 * Holds the payload with the 'B' prefix already added, so getDataLenght counts it: a
	 * 10-character transaction gives length 11.
	 */
	private final String transaction;
//------------
	public TransactionBatchMsg(String transaction)
		{this.transaction = 'B' + transaction;}
//------------
	public int getDataMessage(byte[] data, int index)
		{return MsgUtils.addStr(data, index, transaction);}

	public byte getCodeMessage()
		{return 'I';}

	public int getDataLenght()
		{return transaction.length();}

	public byte[] getReply()
		{return DONT_CARE_REPLY_ARRAY;}

	public boolean useExtendedCrc()
		{return true;}
//------------
}
