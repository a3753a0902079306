/*
 * Recognises firmware version replies through FwMessage.fromPacket and stores them in Siku, where
 * firmwareRelease reports them; a null result passes the packet to the next handler.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.FwMessage;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;

public class SikuFirmwrPacketHandler extends PacketHandler{
	public SikuFirmwrPacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		final FwMessage message;
		message = FwMessage.fromPacket(packet);
		if (message == null){
			return null;
		}
		debug("FW VERSION IS: " + message);
		siku.setFirmware(message);
		return message;
	}
}
