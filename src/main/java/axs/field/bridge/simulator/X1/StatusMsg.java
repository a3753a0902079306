/*
 * Builds the simulated status message with code 'J', whose one-byte payload is the status
 * character ('0' by default); it expects the shared don't-care reply and uses the extended CRC.
 */
package axs.field.bridge.simulator.X1;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;

public class StatusMsg extends GenericTty1Msg
{
	private final char _status;
//------------
	public StatusMsg()
	{
		this('0');
	}
	public StatusMsg(char status)
	{
		_status = status;
	}
//------------
	public int getDataMessage(byte[] data, int index)
		{return MsgUtils.add(data, index, _status);}

	public byte getCodeMessage()
		{return 'J';}

	public int getDataLenght()
		{return 1;}

	public byte[] getReply()
		{return DONT_CARE_REPLY_ARRAY;}

	public boolean useExtendedCrc()
		{return true;}
//------------
}
