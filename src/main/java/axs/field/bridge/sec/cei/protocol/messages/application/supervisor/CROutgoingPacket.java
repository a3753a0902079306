/*
 * Writes a two-byte command-result packet: the log id, then the result code, matching the length 2
 * given to the superclass.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.supervisor;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.protocol.messages.application.HAOutgoingPacket;

public class CROutgoingPacket extends HAOutgoingPacket
{
	public CROutgoingPacket(CeiMessageHandler client, byte logId, byte commandResult)
	{
		super(client, (byte)4, 2);
		getData().putByte(logId);
		getData().putByte(commandResult);
	}
}
