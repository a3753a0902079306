/*
 * Base transport layer shared by both sides. It stamps each incoming packet with the current
 * authentication state, decrypts non-transport packets and passes them up, and routes transport
 * packets to the subclass's getTransportResponse. That reply is held as the last outgoing packet,
 * so the following getPacket returns it; when none is held, getPacket falls back to the subclass's
 * idle packet. Packets taken from the upper layer go through getUpperPacket, which encrypts them.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.crypto.CeiCrypto;
import axs.field.bridge.sec.cei.protocol.crypto.CryptoHandler;
import axs.field.bridge.sec.cei.protocol.messages.transport.incoming.BaseTransportIncomingPacket;

import java.io.IOException;

public abstract class CeiCommonTransport extends CeiPacketHandlerSkeleton {
	private final CryptoHandler cryptoHandler;
	private boolean authenticated;
	
	public CeiCommonTransport(CeiMessageCreator cmc, boolean debug) {
		super(cmc, debug);
		this.cryptoHandler = new CeiCrypto();
		this.authenticated = false;
	}
	@Override
	public final IncomingPacket putPacket(IncomingPacket p) throws IOException, CeiException {
		p.setAuthenticated(isAuthenticated());
		if (isDeepDebug()) debug("TRASPORT LEVEL PACKET: "+p.isTransportPacket()+", AUTHENTICATED: "+isAuthenticated());
		if (!p.isTransportPacket()) {
			//resetto l'ultimo pacchetto in uscita
			setLastOutgoing(null);
			// With the held reply cleared, the next getPacket takes the idle path instead of
			// repeating an earlier transport reply.
			getCryptoHandler().decrypt(p);
			//il livello superiore ricevera' il pacchetto decrittato
			return getUpper().putPacket(p);
		}
		setLastOutgoing(getTransportResponse(p));
		//se la risposta e' null chiamo comunque il livello superiore ma passando null come message
		return getLastOutgoing() == null ? getUpper().putPacket(null) : p;
	}
	@Override
	public OutgoingPacket getPacket() throws IOException{
		return getLastOutgoing() == null ? getIdlePacket() : getLastOutgoing();
	}
	protected final CryptoHandler getCryptoHandler() {
		return this.cryptoHandler;
	}
	protected final OutgoingPacket getUpperPacket() throws IOException {
		OutgoingPacket p = getUpper().getPacket();
		getCryptoHandler().crypt(p);
		return p;
	}
	protected abstract OutgoingPacket getTransportResponse(IncomingPacket p) throws IOException;
	protected abstract OutgoingPacket getIdlePacket() throws IOException;
	protected void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}
	protected final boolean isAuthenticated() {
		return this.authenticated;
	}
	/**
	 * A null reply makes putPacket forward null to the upper layer and makes getPacket fall back
	 * to the idle packet.
	 */
	protected final OutgoingPacket unknownResponse(BaseTransportIncomingPacket p) {
		if (isDeepDebug()) debug("UNKNOWN PACKET: "+p.getId());
		return null;
	}
}
