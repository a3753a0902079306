/*
 * Starts an outgoing application packet by writing its header before any payload. Subclasses then
 * append exactly the length bytes they declared.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.MathUtils;

public abstract class HAOutgoingPacket extends BaseApplicationOutgoingPacket
{
	public HAOutgoingPacket(CeiMessageHandler owner, byte type, int length)
	{
		this(owner, type, length, System.currentTimeMillis());
	}

	public HAOutgoingPacket(CeiMessageHandler owner, byte type, int length, long javaTime)
	{
		// 6 header bytes: type, message number and a 4-byte time
		super(owner, length + 6);
		// Only the right nibble of type is written into this byte.
		getData().putByte(MathUtils.getRightNibble(type));
		getData().putByte(getNextMessageNumber());
		getData().putInt(CeiTime.getCeiTime(javaTime));
	}
}
