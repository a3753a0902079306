/*
 * Decodes a status packet, copies its flags onto the device, then logs the status and compares the
 * status bits before and after the copy to report a change. A packet that is not a status message
 * yields null.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.StatusMsg;

public class SikuStatusPacketHandler extends PacketHandler {
	public SikuStatusPacketHandler(Siku siku) {
		super(siku);
	}

	public GenericSikuMsg handlePacket(SikuPacket packet) {
		StatusMsg msg = StatusMsg.fromPacket(packet);
		if (msg == null)
			return null;
		
		// Taken before the setters run, so the comparison below can detect a change.
		long bits = siku.getStatus().getBits();
		
		siku.setFailure(msg.isFailure());
		siku.setOutOfOrder(msg.isOutOfOrder());
		siku.setPowerFailure(msg.isPowerFailure());
		siku.setHasTransactions(msg.isHasTransactions());
		siku.setInputStatus(msg.isInputClosed());
		siku.setOutput(msg.isOutputActivated());

		if (bits == siku.getStatus().getBits()) {
			if (isDeepDebug())
				debug("CURRENT STATUS: " + siku.getStatus());
		} else {
			error("RECEIVED STATUS CHANGE: " + siku.getStatus());
			// Outside deep debug, a change also calls siku.line().
			if (!isDeepDebug())
				siku.line();
		}

		return msg;
	}
}
