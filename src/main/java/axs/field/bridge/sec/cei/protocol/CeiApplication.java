/*
 * Top layer of the packet stack. It stores the latest incoming packet from the layer below, and
 * when asked for output it hands that packet to the application handler and returns the handler's
 * response. Storing and answering are split across putPacket and getPacket, so getPacket must
 * follow putPacket for the right packet to be answered.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.CeiApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

import java.io.IOException;

public class CeiApplication extends CeiPacketHandlerSkeleton {
	private final CeiApplicationHandler handler;
	public CeiApplication(CeiMessageCreator cmc, CeiApplicationHandler h, boolean debug) {
		super(cmc, debug);
		this.handler = h;
	}
	@Override
	public IncomingPacket putPacket(IncomingPacket p) throws IOException{
		debug(p);
		setLastIncoming(p);
		return getLastIncoming();
	}
	@Override
	public OutgoingPacket getPacket() throws IOException {
		IncomingPacket p = getLastIncoming();
		if (isDeepDebug() || !IncomingPacket.isEmpty(p)) {
			debug("APPLICATION.IP: "+p);
		}
		OutgoingPacket resp = getHandler().getResponse(p);
		if (isDeepDebug() || !OutgoingPacket.isEmpty(resp)) {
			debug("APPLICATION.OP: "+resp);
		}
		// Clearing the stored packet means a later getPacket without a new putPacket passes null
		// to the handler instead of answering the same packet twice.
		setLastIncoming(null);
		return resp;
	}
	private CeiApplicationHandler getHandler() {
		return this.handler;
	}

	private void debug(IncomingPacket p) {
		if (p == null || p.isEmptyPacket() || p.isPollingPacket()) {
			debug("APPLICATION:[POLLING RECEIVED]");
		} else
		{
			if(p.isTransportPacket()) {
				debug("APPLICATION:[TRANSPORT ERROR]");
			}
			else {
				debug("APPLICATION:[INCOMING MESSAGE]");
			}
		}
	}
}
