/*
 * Base for stack layers. It holds the links to the layers above and below, the last incoming and
 * outgoing packets, and a validity flag. Address queries are forwarded down through lower until a
 * layer that overrides them answers, so set must link the layers before any address query. Without
 * that, lower is null and the call throws.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreatorProxy;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.util.TextUtils;

public abstract class CeiPacketHandlerSkeleton extends CeiMessageCreatorProxy implements CeiPacketHandler, CeiMessageCreator {
	private CeiPacketHandler upper;
	private CeiPacketHandler lower;
	private OutgoingPacket lastOutgoing;
	private IncomingPacket lastIncoming;
	/**
	 * Because the flag starts false, a constructor call with true logs a debug line, while false
	 * logs nothing.
	 */
	private boolean valid = false;

	public CeiPacketHandlerSkeleton(CeiMessageCreator messageCreator, boolean valid) {
		super(messageCreator);
		setValid(valid);
	}

	@Override
	public short getPhisicalAddress() {
		return lower.getPhisicalAddress();
	}

	@Override
	public short getLogicalAddress() {
		return lower.getLogicalAddress();
	}

	@Override
	public short getSourceLogicalAddress() {
		return lower.getSourceLogicalAddress();
	}

	@Override
	public short getSourcePhisicalAddress() {
		return lower.getSourcePhisicalAddress();
	}

	protected final boolean isValid() {
		return valid;
	}

	protected final void setValid(boolean valid) {
		// Logs only on a change: a debug line when the flag becomes valid, an error line when it
		// becomes invalid.
		if (this.valid != valid) {
			this.valid = valid;
			if (this.valid) {
				debug(TextUtils.getName(this) + ": SETTING PACKET VALID.");
			} else {
				error(TextUtils.getName(this) + ": SETTING INVALID PACKET.");
			}
		}
	}

	protected final void set(CeiPacketHandler upper, CeiPacketHandler lower) {
		this.upper = upper;
		this.lower = lower;
	}

	protected final CeiPacketHandler getUpper() {
		return upper;
	}

	protected final CeiPacketHandler getLower() {
		return lower;
	}

	protected final IncomingPacket getLastIncoming() {
		return lastIncoming;
	}

	protected final OutgoingPacket getLastOutgoing() {
		return lastOutgoing;
	}

	protected final void setLastIncoming(IncomingPacket lastIncoming) {
		this.lastIncoming = lastIncoming;
	}

	protected final void setLastOutgoing(OutgoingPacket lastOutgoing) {
		this.lastOutgoing = lastOutgoing;
	}
}
