/*
 * Bottom of the supervisor-side stack. It links application, CSC transport, CSC flow controller
 * and a data link with directionCA false, so only non-supervisor packets are accepted. It reads
 * from and writes to the channel adapter, branching on protocol type A or B. Each outgoing packet
 * gets the CRC type and the supervisor flag, and the first full packet is sent with a forced
 * sequence. The command, alignment and date-time methods delegate to components of the application
 * handler.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.AxsServerApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiLibs;
import axs.field.protocol.IBaseChannelAdapter;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CeiServerStack extends CeiStack {
	/**
	 * Never reassigned in this class, so every outgoing packet gets CRC type 0.
	 */
	private byte crcType = 0;
	private boolean firstPacket = true;
	private final AxsServerApplicationHandler handler;
	private final CeiApplication application;
	private final CeiCscTransport transport;
	/**
	 * Read once when the class loads; changing the setting later has no effect on this flag.
	 */
	private static final boolean DROP_DUPLICATE_ON_TYPE_B = AcSettings.isDropDuplicatePacketsOnTypeB();
	/**
	 * Hex form of the last type B packet sent, used to detect back-to-back duplicates.
	 */
	private String last;

	public CeiServerStack(CeiMessageCreator messageCreator, IBaseChannelAdapter adapter,
			AxsServerApplicationHandler applicationHandler, AuthenticationLayer authenticationLayer,
			boolean authOK, boolean firstPacket) {
		super(messageCreator, adapter, true);
		this.handler = applicationHandler;
		final CeiApplication application = new CeiApplication(messageCreator, applicationHandler, authOK);
		final CeiCscTransport transport = new CeiCscTransport(messageCreator, authenticationLayer);
		final CeiCscFlowController dataLink = new CeiCscFlowController(messageCreator);
		// The data link starts valid only when authOK is true.
		final CeiDataLink phisicalLayer = new CeiDataLink(authOK, false, messageCreator);
		application.set(null, transport);
		transport.set(application, dataLink);
		dataLink.set(transport, phisicalLayer);
		phisicalLayer.set(dataLink, this);
		set(phisicalLayer, null);
		this.transport = transport;
		this.application = application;
		this.firstPacket = firstPacket;
	}

	public final boolean isAuthenticated() {
		return transport.isAuthenticated();
	}

	@Override
	public short getPhisicalAddress() {
		return CeiLibs.getPhisicalAddress(getAdapter(), true);
	}

	@Override
	public short getLogicalAddress() {
		return CeiLibs.getLogicalAddress(getAdapter(), true);
	}

	@Override
	public short getSourceLogicalAddress() {
		return CeiLibs.getLogicalAddress(getAdapter(), false);
	}

	@Override
	public short getSourcePhisicalAddress() {
		return CeiLibs.getPhisicalAddress(getAdapter(), false);
	}

	@Override
	public IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException {
		return isProtocolTypeA() ? putPacketTypeA(packet) : putPacketTypeB(packet);
	}

	public IncomingPacket putPacketTypeA(IncomingPacket packet) throws IOException, CeiException {
		if (packet == null) {
			packet = new IncomingPacket(this, this);
		}
		// A null receive result marks the stack invalid, and the packet is returned without
		// reaching the upper layers.
		setValid(packet.receive(getAdapter()) != null);
		return isValid() ? getUpper().putPacket(packet) : packet;
	}

	public IncomingPacket putPacketTypeB(IncomingPacket packet) throws IOException, CeiException {
		try {
			if (packet == null) {
				packet = new IncomingPacket(this, this);
			}
			setValid(packet.receive(getAdapter()) != null);
			return isValid() ? getUpper().putPacket(packet) : packet;
		} catch (SocketTimeoutException e) {
			if (isValid()) {
				application.putPacket(null);
				setValid(false);
			}
			return null;
		}
	}

	@Override
	public OutgoingPacket getPacket() throws IOException {
		return isProtocolTypeA() ? getPacketTypeA() : getPacketTypeB();
	}

	private OutgoingPacket getPacketTypeA() throws IOException {
		// Type A always sends something: when the stack is invalid or the upper layers have
		// nothing, an empty packet is sent instead.
		OutgoingPacket packet = isValid() ? getUpper().getPacket() : null;
		if (packet == null) {
			packet = getEmptyOutgoingPacket(true);
		}
		packet = getOutgoingPacket(packet);
		packet.send(getAdapter());
		return packet;
	}

	private OutgoingPacket getPacketTypeB() throws IOException {
		final boolean valid = isValid();
		OutgoingPacket packet = getUpper().getPacket();
		// A packet that is not full is dropped while invalid. While valid, a null packet becomes
		// an empty one, and a non-null partial packet is sent as it is.
		if (!OutgoingPacket.isFullPacket(packet)) {
			if (!valid) {
				debug("DISCARDING OUTGOING PACKET: " + packet);
				return null;
			} else if (packet == null) {
				packet = getEmptyOutgoingPacket(true);
			}
		}
		packet = getOutgoingPacket(packet);
		if (DROP_DUPLICATE_ON_TYPE_B) {
			final String hex = packet.hexString();
			// If two consecutive packets have equal hex strings, the second returns null unsent;
			// last is updated only when a packet is not a duplicate.
			if ((last != null) && last.equals(hex)) {
				debug("DISCARDING DUPLICATE PACKET: " + packet);
				return null;
			} else {
				last = hex;
			}
		}
		packet.setMaxSend(getMaxSendTimes());
		packet.send(getAdapter());
		return packet;
	}

	public OutgoingPacket getOutgoingPacket(OutgoingPacket packet) {
		if (packet != null) {
			packet.setCrcType(crcType);
			packet.setSupervisorPacket(true);
			// firstPacket comes from the constructor and is cleared once a full packet has been
			// forced, so at most one packet gets a forced sequence.
			if (firstPacket && OutgoingPacket.isFullPacket(packet)) {
				debug("FIRST PACKET - FORCING SEQUENCE: " + packet);
				firstPacket = false;
				packet.setSequenceForced(true);
			}
		}
		return packet;
	}

	public void requestStatusAlignment() {
		handler.getServerStatusAligner().requestStatusAlignment();
	}

	public void requestStatusAlignment(byte statusId, short alignmentId) {
		handler.getServerStatusAligner().requestStatusAlignment(statusId, alignmentId);
	}

	/**
	 * Reports success when the supervisor returns a non-null result.
	 */
	public boolean sendCommand(byte addr, int order) {
		return handler.getServerSupervisor().sendCommand(addr, order) != null;
	}

	public boolean sendCommand(byte groupId, byte packetId, short value) {
		return handler.getServerSupervisor().sendCommand(groupId, packetId, value) != null;
	}

	public boolean sendDateTime() {
		return handler.getServerManager().sendDateTime();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[channel=" + getAdapter() + ",handler=" + handler + "]";
	}
}
