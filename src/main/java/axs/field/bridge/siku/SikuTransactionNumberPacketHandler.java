/*
 * Decodes a transaction-count packet and sets the device's has-transactions flag from the count. A
 * packet that is not this message yields null.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.TransactionNumberMessage;

public class SikuTransactionNumberPacketHandler extends PacketHandler {
	public SikuTransactionNumberPacketHandler(Siku siku) {
		super(siku);
	}

	public GenericSikuMsg handlePacket(SikuPacket packet) {
		TransactionNumberMessage msg = TransactionNumberMessage.fromPacket(packet);
		if (msg == null)
			return null;
		
		debug("TRANSACTIONS: " + msg.getNumber());

		// A count of zero or less clears the flag.
		siku.setHasTransactions(msg.getNumber() > 0);
		
		return msg;
	}
}
