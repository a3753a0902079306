/*
 * Base for the bottom layer of a stack, which owns the channel adapter. putPacket receives a
 * packet from the adapter and passes it upward only if the receive succeeded. getPacket pulls from
 * the upper layers and sends the result. The validity set by each receive decides whether
 * getPacket asks the upper layers at all.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.PacketManager;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.protocol.IBaseChannelAdapter;

import java.io.IOException;

public abstract class CeiStack extends CeiPacketHandlerSkeleton
	implements PacketManager {
	private final IBaseChannelAdapter adapter;

	public CeiStack(CeiMessageCreator messageCreator, IBaseChannelAdapter adapter, boolean valid) {
		super(messageCreator, valid);
		this.adapter = adapter;
	}

	@Override
	public IncomingPacket putPacket() throws IOException, CeiException {
		// Starts a receive with no packet, so the overload below creates a fresh one bound to this
		// stack.
		return putPacket(null);
	}

	@Override
	public IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException {
		if (packet == null) {
			packet = new IncomingPacket(this, this);
		}
		setValid(packet.receive(getAdapter()) != null);
		return isValid() ? getUpper().putPacket(packet) : packet;
	}

	@Override
	public OutgoingPacket getPacket() throws IOException {
		// While invalid, nothing is pulled or sent, and null is returned.
		final OutgoingPacket packet = isValid() ? getUpper().getPacket() : null;
		if (packet != null) {
			packet.send(getAdapter());
		}
		return packet;
	}

	@Override
	public final void close() throws IOException {
		adapter.close();
	}

	protected final IBaseChannelAdapter getAdapter() {
		return adapter;
	}

	@Override
	public final boolean hasIncomingPacket() throws IOException {
		// True when the adapter reports any bytes ready to read.
		return adapter.available() > 0;
	}
}
