/*
 * Base for incoming command replies: after the common header it reads a 4-byte protocol time and
 * converts it to Java time with CeiTime. The result byte is left to subclasses, which read their
 * own fields after the time. getStringResult maps result codes to names for getString.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.TextUtils;

public abstract class GenericIncomingReplyCommandPacket extends CommonPacket
{
	private final long time;
	
	public GenericIncomingReplyCommandPacket(BaseApplicationIncomingPacket inner, byte type) throws Throwable
	{
		super(inner, type);
		int serverTime = getData().getInt();
		time = CeiTime.getJavaTime(serverTime);
	}
	
	public final long getTime()
	{
		return time;
	}
	
	public abstract byte getResult();
	
	public final String getStringResult()
	{
		byte result = getResult();
		// Codes 0 to 5 have names; anything else falls through, e.g. 7 gives CODE_ERROR(7), and
		// since the byte is signed a raw value of 255 prints as CODE_ERROR(-1).
		switch (result)
		{
			case 0:
				return "CM_INVALID";
			case 1:
				return "CM_DISABLED";
			case 2:
				return "CM_OK";
			case 3:
				return "CM_NOT_EXECUTABLE";
			case 4:
				return "CM_WRONG_PARAMETERS";
			case 5:
				return "CM_UNAVAILABLE";
		}
		return "CODE_ERROR(" + result + ")";
	}
	
	@Override
	public String getString()
	{
		return super.getString() + ",time=" + TextUtils.getDateTime(getTime()) + ",result=" + getStringResult();
	}
}
