/*
 * Transport layer for the answering side of the identification exchange. Transport packets are
 * dispatched by id: ids 1 and 13 get a fixed transport error, and id 6 gets an identification
 * response carrying the peer's R1 and a fresh random key. Id 8 authenticates only when its R1
 * equals the R2 held by the response sent just before. When no transport reply is pending,
 * outgoing traffic comes from the upper layer, encrypted.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.transport.incoming.BaseTransportIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.transport.incoming.IdentificationIncomingRequest;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.IdentificationOk;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.IdentificationOutgoingResponse;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.TransportError;

import java.io.IOException;

public class CeiCaTransport extends CeiCommonTransport {
	public CeiCaTransport(CeiMessageCreator cmc) {
		super(cmc, false);
	}
	protected OutgoingPacket getTransportResponse(IncomingPacket p) throws IOException {
		BaseTransportIncomingPacket tp = new BaseTransportIncomingPacket(p);
		switch (tp.getId()) {
		case 1:
		case 13:
			if (isDeepDebug()) debug("KET ACT/TRS RECEIVED: "+tp.getId());
			return new TransportError(this, this, (byte) 1, (byte) 4);
		case 6:
			if (isDeepDebug()) debug("AUTH. REQUEST RECEIVED: "+tp.getId());
			IdentificationIncomingRequest imr = new IdentificationIncomingRequest(p);
			return new IdentificationOutgoingResponse(this, this, imr.getR1(), getCryptoHandler().getRandomKey(), getCryptoHandler());
		case 8:
			if (isDeepDebug()) debug("AUTH. CONFIRM RECEIVED: "+tp.getId());
			// A confirm that does not follow this layer's own identification response breaks out
			// of the switch and is handled as an unknown packet, so the reply is null.
			if (getLastOutgoing() == null || !(getLastOutgoing() instanceof IdentificationOutgoingResponse)) {
				if (isDeepDebug()) debug("AUTH. CONFIRM WRONG SEQ."); 
				break;
			}
			IdentificationOutgoingResponse ior = (IdentificationOutgoingResponse) getLastOutgoing();
			long customR2 = ior.getR2();
			IdentificationIncomingRequest imc = new IdentificationIncomingRequest(p);
			boolean check = imc.getR1() == customR2;
			if (isDeepDebug()) debug("AUTH. CONFIRM CHECK: "+check); 
			setAuthenticated(check);
			// On a failed check, authentication is cleared and the previous response is sent
			// again, so the peer can retry against the same R2.
			return check ? new IdentificationOk(this, this):getLastOutgoing();
		}
		return unknownResponse(tp);
	}
	@Override
	protected OutgoingPacket getIdlePacket() throws IOException {
		return getUpperPacket();
	}
}
