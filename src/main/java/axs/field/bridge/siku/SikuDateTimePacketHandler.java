/*
 * Recognises date/time replies through DateTimeMessage.fromPacket and only logs them. Returning
 * the message ends Siku's handler chain, while returning null passes the packet on.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.DateTimeMessage;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;

public class SikuDateTimePacketHandler extends PacketHandler{
	public SikuDateTimePacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		final DateTimeMessage msg;
		msg = DateTimeMessage.fromPacket(packet);
		if (msg == null){
			return null;
		}
		debug("DATE/TIME IS: " + msg);
		return msg;
	}
}
