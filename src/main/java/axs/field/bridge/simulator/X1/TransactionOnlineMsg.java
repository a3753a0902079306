/*
 * Builds an online transaction message with code 'i' in one of two forms: a raw transaction string
 * prefixed with 'A', or a structured record built from an exit flag, card code, timestamp and
 * reason. A null transaction selects the structured form, and getDataMessage, getDataLenght and
 * useExtendedCrc all branch on it. Both forms expect the single-byte '?' reply.
 */
package axs.field.bridge.simulator.X1;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TransactionOnlineMsg extends GenericTty1Msg
{
	private static final byte[] REPLY_ARRAY = new byte[]{'?'};
//------------
	private final String transaction;
	private final boolean exit;
	private final String code;
	private final long time;
	private final int reason;
//------------
	public TransactionOnlineMsg(String transaction)
	{
		this.exit = false;
		this.code = null;
		this.time = 0;
		this.reason = 0;
		this.transaction = 'A' + transaction;
	}
	public TransactionOnlineMsg(boolean exit, String code, long time, int reason)
	{
		this.exit = exit;
		// An even-length code gets a leading '0' so the length is always odd: "1234" becomes
		// "01234", while "123" stays as it is.
		this.code = MathUtils.isEven(code.length()) ? '0' + code : code;
		this.time = time;
		this.reason = reason;
		transaction = null;
	}
//------------
	public int getDataMessage(byte[] data, int index)
	{
		// Each call writes at the index returned by the call nested inside it, so fields go out
		// innermost first: the exit flag as 1 or 0, two 0 characters, the code, the year as an
		// offset from 1980, then month, day, hour and minute, the reason through getString with
		// width 5 and fill '0', and finally ten '0' digits.
		return transaction==null ? 
				MsgUtils.addStr(data, 
					MsgUtils.addStr(data, 
					MsgUtils.addNum(data, 
					MsgUtils.addNum(data, 
					MsgUtils.addNum(data, 
					MsgUtils.addNum(data, 
					MsgUtils.addNum(data, 
					MsgUtils.addStr(data,
					MsgUtils.addChr(data, 
					MsgUtils.addChr(data, 
					MsgUtils.addChr(data, 
					index, 
						exit ? 1 : 0), 
						0), 
						0), 
						code), 
					new DateTime(time).getYear() - 1980), 
					new DateTime(time).getMonth()),
					new DateTime(time).getDay()), 
					new DateTime(time).getHour()),
					new DateTime(time).getMinute()), 
					TextUtils.getString(""+reason, 5, 5, '0')), 
					"0000000000") 
			:
				MsgUtils.addStr(data, index, transaction);
	}

	public byte getCodeMessage()
		{return 'i';}

	/**
	 * The fixed 28 must match what the structured form writes around the code, so any change to a
	 * field width there means changing this constant.
	 */
	public int getDataLenght()
		{return transaction==null ? 28 + code.length() : transaction.length();}

	public byte[] getReply()
		{return REPLY_ARRAY;}

	/**
	 * Only the plain transaction form uses the extended CRC.
	 */
	public boolean useExtendedCrc()
		{return transaction != null;}
//------------
}
