/*
 * Transport layer for the requesting side of the identification exchange. When idle and not
 * authenticated, it issues an identification request with a fresh random key and remembers it. A
 * later id 7 response is accepted only if its R1 matches that request, and is then answered with a
 * confirm carrying the response's R2. Becoming authenticated starts the validity timer; once it
 * elapses, an idle cycle drops authentication and sends a new request.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.transport.incoming.BaseTransportIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.transport.incoming.IdentificationIncomingResponse;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.IdentificationConfirm;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.IdentificationOutgoingRequest;
import axs.field.bridge.sec.cei.protocol.messages.transport.outgoing.TransportError;

import java.io.IOException;

public class CeiCscTransport extends CeiCommonTransport {
	private final AuthenticationLayer authenticator;
	private IdentificationOutgoingRequest lastRequest;
	public CeiCscTransport(CeiMessageCreator cmc, AuthenticationLayer al) {
		this(cmc, al, true);
	}
	public CeiCscTransport(CeiMessageCreator cmc, AuthenticationLayer al, boolean debug) {
		super(cmc, debug);
		this.authenticator = al;
	}
	protected OutgoingPacket getTransportResponse(IncomingPacket p) throws IOException{
		BaseTransportIncomingPacket tp = new BaseTransportIncomingPacket(p);
		switch (tp.getId()) {
		case -1:
			if (isDeepDebug()) debug("CONTROL PACKET RECEIVED: "+tp);
			return unknownResponse(tp);
		case 7:
			if (isDeepDebug()) debug("AUTH. RESPONSE RECEIVED: "+tp.getId());
			// Before the first request has been sent there is nothing to compare against, so the
			// response is handled as unknown.
			if (lastRequest == null) {
				if (isDeepDebug()) debug("AUTH. CONFIRM WRONG SEQ.:"+getLastOutgoing());
				return unknownResponse(tp);
			}
			IdentificationIncomingResponse imr = new IdentificationIncomingResponse(p);
			boolean check = imr.getR1() == lastRequest.getR1();
			setAuthenticated(check);
			if (check) {
				if (isDeepDebug()) debug("AUTH. CONFIRM CHECK OK!"); 
				return new IdentificationConfirm(this, this, imr.getR2());
			}
			else {
				error("WRONG CONFIRM RECEIVED.");
				//mando un ERRORE BELLO CHIARO
				return new TransportError(this, this, (byte) 7, (byte) 2);
			}
		default:
			return unknownResponse(tp);
		}
	}
	/**
	 * The layer logs and acts only on a real change, so the validity timer starts on a
	 * false-to-true transition, not on a repeated success.
	 */
	protected void setAuthenticated(boolean authenticated) {
		boolean change = isAuthenticated() != authenticated;
		if (change) {
			error("AUTHENTICATED: "+authenticated);
		}
		if (change && authenticated && authenticator != null) authenticator.startAuthenticationValidity();
		super.setAuthenticated(authenticated);
	}
	@Override
	protected OutgoingPacket getIdlePacket() throws IOException {
		if (isAuthenticated()) {
			//se vado in idle e sono authenticato provo a chiamare i livelli superiori
			OutgoingPacket op = getUpperPacket();
			// A full packet from the upper layer is sent even after expiry, and renegotiation
			// waits for an idle cycle that has nothing full to send.
			if (OutgoingPacket.isFullPacket(op)) return op;
			//se il timer e' scaduto provo a rinegoziare
			if (!authenticator.isAuthenticationElapsed()) {
				return op;
			}
			else {
				//se il timer e' scaduto annullo l'autenticazione
				setAuthenticated(false);
				//poi faccio cadere nella nuova richiesta in basso
			}
		}
		// Replacing the remembered request means only a response matching this newest request's R1
		// is accepted.
		lastRequest = new IdentificationOutgoingRequest(this, this, getCryptoHandler().getRandomKey());
		debug("NEW AUTHORIZATION REQUEST: "+lastRequest);
		// Holding the request as the last outgoing packet makes getPacket repeat it until the next
		// putPacket clears or replaces it.
		setLastOutgoing(lastRequest);
		return lastRequest;
	}
}
