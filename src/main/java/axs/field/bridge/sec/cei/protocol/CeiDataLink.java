/*
 * Checks each received packet for direction, toggle (sequence) bit and acknowledgement before
 * passing it to the upper layer, and stamps each outgoing packet with a sequence bit. Under
 * protocol type A, a repeated toggle bit throws, and a missing ack marks the link invalid. Under
 * type B, the toggle and ack checks always pass. While the link is invalid, type A getPacket
 * resends the last outgoing packet, or an empty one, with ack cleared instead of asking the upper
 * layer.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;

import java.io.IOException;

public class CeiDataLink extends CeiPacketHandlerSkeleton {
	private static final byte TOGGLE_INIT = 0;
	private static final byte TOGGLE_ON = 1;
	private static final byte TOGGLE_OFF = 2;
	private final boolean directionCA;
	/**
	 * TOGGLE_INIT matches neither value from getToggleByte, so the first type A packet always
	 * passes the toggle check.
	 */
	private byte toggleIn = TOGGLE_INIT;
	/**
	 * toggleOut() flips this before stamping it under type A, so the first stamped sequence bit is
	 * false.
	 */
	private boolean toggleOut = true;

	public CeiDataLink(boolean valid, boolean directionCA, CeiMessageCreator messageCreator) {
		super(messageCreator, valid);
		this.directionCA = directionCA;
	}

	@Override
	public IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException {
		if (checkDirection(packet)) {
			if (isDeepDebug()) {
				debug("PACKET DIRECTION IS OK.");
			}
			if (getToggleResult(checkToggleIn(packet))) {
				if (isDeepDebug()) {
					debug("PACKET TOGGLE BIT IS OK.");
				}
				final boolean ackResult = getAckResult(checkAck(packet));
				setValid(ackResult);
				if (isDeepDebug()) {
					debug("VALID: ACK=" + ackResult + " --> " + isValid());
				}
				// A packet that failed the ack check is not passed up, and the cleared validity
				// makes the next getPacket take the resend path.
				return isValid() ? getUpper().putPacket(packet) : packet;
			} else {
				throw new CeiException("INVALID TOGGLE BIT.");
			}
		} else {
			throw new CeiException("PACKET IS NOT FROM SUPERVISOR!");
		}
	}

	@Override
	public OutgoingPacket getPacket() throws IOException {
		if (isValid()) {
			setLastOutgoing(getUpper().getPacket());
			toggleOut();
			// Under type B, every packet taken from the upper layer is sent with ack set.
			if ((getLastOutgoing() != null) && isProtocolTypeB()) {
				getLastOutgoing().setAck(true);
			}
		} else {
			if (isDeepDebug()) {
				debug("INVALID PACKET!");
			}
			if (isProtocolTypeA()) {
//				GENERATE OWN
				if (getLastOutgoing() == null) {
					setLastOutgoing(new EmptyOutgoingPacket(this, this, true));
				}
//				REPEAT LAST
				toggleOut();
				getLastOutgoing().setAck(false);
			}
		}
		return getLastOutgoing();
	}

	private void toggleOut() {
		if (getLastOutgoing() == null) {
			if (isDeepDebug()) {
				debug("NO LAST OUT -> TOGGLE OUT: " + toggleOut);
			}
		} else {
			toggleOut = isProtocolTypeA() ? !toggleOut : false;
			getLastOutgoing().setSequence(toggleOut);
			if (isDeepDebug()) {
				debug("TOGGLE OUT: " + toggleOut);
			}
		}
	}

	private boolean checkToggleIn(IncomingPacket packet) {
		if (isProtocolTypeA()) {
//			TYPE A ONLY: A REPEATED TOGGLE BIT IS REJECTED
			final byte toggleByte = getToggleByte(packet);
			if (toggleByte == toggleIn) {
				return false;
			}
//			GET NEXT TOGGLE
			toggleIn = toggleByte;
		}
//		CHECK FOR B - PASS THROUGH
		return true;
	}

	private byte getToggleByte(IncomingPacket packet) {
		return packet.getSequenceBit() ? TOGGLE_ON : TOGGLE_OFF;
	}

	private boolean checkAck(IncomingPacket packet) {
		// Under type A an ack is required, unless nothing has been sent yet.
		return isProtocolTypeA() ? (packet.isAck() || (getLastOutgoing() == null)) : true;
	}

	private boolean checkDirection(IncomingPacket packet) {
		final boolean supervisorPacket = packet.isSupervisorPacket();
		// With directionCA true only supervisor packets are accepted; with false only
		// non-supervisor ones.
		return directionCA ? supervisorPacket : (!supervisorPacket);
	}

	private boolean getToggleResult(boolean result) {
		return isProtocolTypeA() ? result : true;
	}

	private boolean getAckResult(boolean result) {
		return isProtocolTypeA() ? result : true;
	}
}
