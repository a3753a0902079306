/*
 * Base mapping from a packet to messages. As written, it produces no messages for any token;
 * SiaSEC.get uses it for every token that has no specific parser.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

public class SiaPacketParser extends ProxyDebugger {
	protected final SEC sec;
	
	public SiaPacketParser(SEC sec) {
		super(sec);
		this.sec = sec;
	}

	public Message[] toMessages(SiaPacket packet) {
		String token = packet.getTokenId();
		// NULL-token packets are only logged in deep debug; any other token that reaches this base
		// class is reported as an error.
		if ("NULL".equals(token)) { if (isDeepDebug()) debug("RECEIVED NULL PACKET.");} else error("PROTOCOL PARSER IS NOT IMPLEMENTED FOR '"+packet.getTokenId()+"'");
		
		// Callers get null; SiaServer passes this straight to sec.enque.
		return null;
	}
}
