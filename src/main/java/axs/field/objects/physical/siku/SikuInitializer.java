/*
 * Drives the start-up of a Siku device as a state machine. reset enters READ_CONFIGURATION, where
 * getSikuMessage sends one read request per parameter, and the 2A/2D handler stores each value in
 * memory and then switches to SEND_CONFIGURATION. Changed parameters are written, acks move the
 * state to CONFIGURATION_ACK and then INIT_COMPLETE_OK, and a reboot is requested if anything
 * changed. The read and send phases share one iterator, restarted between them, and once init is
 * complete getSikuMessage alternates status and polling requests.
 */
package axs.field.objects.physical.siku;

import axs.field.bridge.siku.Configuration;
import axs.field.bridge.siku.Memory;
import axs.field.bridge.siku.parameters.Parameter;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuPolling;
import axs.field.bridge.siku.protocol.SikuReboot;
import axs.field.bridge.siku.protocol.SikuRequestReadParameter;
import axs.field.bridge.siku.protocol.SikuRequestStatus;
import axs.field.bridge.siku.protocol.SikuRequestWriteParameter;
import axs.field.bridge.siku.protocol.StatusMsg;
import axs.field.protocol.ChannelTranslator;
import axs.util.ProxyDebugger;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SikuInitializer extends ProxyDebugger {

	private static final int READY_WAITING_FOR_CONFIG = -1;
	private static final int READY_READ_CONFIGURATION = 0;
	private static final int READY_SEND_CONFIGURATION = 1;
	private static final int READY_CONFIGURATION_ACK = 2;
	private static final int READY_INIT_COMPLETE_OK = 3;

	private int ready = READY_WAITING_FOR_CONFIG;
	private StatusMsg status = null;
	private final SikuInterface device;
	private final Memory memory;
	/**
	 * Null until reset() runs. The handlers and the read and send phases use it without a null
	 * check, so reset must come first.
	 */
	private Iterator<Parameter> iterator;

	/**
	 * The parameters that are read and then written, in this order; each one pairs a memory
	 * address with a value holder.
	 */
	private final Parameter[] parameters = Configuration.pack(new Parameter[] {
        new Parameter(0xFF07, new axs.field.bridge.siku.parameters.Byte(0, 6))	,
	});

	/**
	 * Chooses the next request once init is complete, and flips on each call.
	 */
	private boolean polling = false;
	/**
	 * Counts the writes sent plus any forced change. Any value above 0 makes CONFIGURATION_ACK
	 * request a reboot; reset sets it back to 0.
	 */
	private int changes = 0;

	// Handlers are invoked in order until one returns a reply or all were
	// invoked.
	private SikuReplyPacketHandler[] handlers = new SikuReplyPacketHandler[] {

			//
			// HANDLE 2A / 2D MEMORY VALUES.
			//
			new SikuReplyPacketHandler() {

				@Override
				public ChannelTranslator.Reply handle(final SikuPacket msg) {

					boolean bHandled = false;

					if ("2A".equals(msg.getCommand())) {
						debug("RECEIVED MEMORY VALUE: [" + Memory.toString(msg, 4) + "]");
						memory.set(msg, 4);
						bHandled = true;
					}

					if ("2D".equals(msg.getCommand())) {
						debug("RECEIVED MEMORY VALUE: [" + Memory.toString(msg, 6) + "]");
						memory.set(msg, 6);
						bHandled = true;
					}

					if (bHandled) {
						// After the last value arrives the iterator is exhausted.
						// restartIterator(false) then creates a new one and returns true, which
						// starts the write pass over the same parameters.
						if (!iterator.hasNext()) {
							if (restartIterator(false)) {
								setReady(READY_SEND_CONFIGURATION);
							}
						}
						return new ChannelTranslator.Reply();
					}

					return null;
				}

			}, new SikuReplyPacketHandler() {

				@Override
				public ChannelTranslator.Reply handle(SikuPacket msg) {

					boolean bHandled = false;

					if (msg.isAck()) {

						if (device.isProtocolDebug() || getReady() != READY_INIT_COMPLETE_OK) {
							debug("RECEIVED ACK ON STATUS: " + getString(getReady()));
						}

						// An ack in SEND_CONFIGURATION moves the state on only once every
						// parameter has been taken. An ack in CONFIGURATION_ACK completes init.
						// Every ack is consumed.
						switch (getReady()) {
						case READY_SEND_CONFIGURATION:
							bHandled = true;
							if (!iterator.hasNext()) {
								setReady(READY_CONFIGURATION_ACK);
							}
							break;

						case READY_CONFIGURATION_ACK:
							bHandled = true;
							setReady(READY_INIT_COMPLETE_OK);
							break;

						default:
							bHandled = true;
							break;
						}

						if (bHandled) {
							return new ChannelTranslator.Reply();
						}
					}

					return null;
				}
			} };

	public SikuInitializer(final SikuInterface device) {
		super(device);
		this.device = device;
		this.memory = new Memory(device);
	}

	public String toString() {
		return getString(getReady());
	}

	private static String getString(int ready) {
		switch (ready) {
		case READY_WAITING_FOR_CONFIG:
			return "[WAITING_FOR_CONFIG]";
		case READY_READ_CONFIGURATION:
			return "[READ_CONFIGURATION]";
		case READY_SEND_CONFIGURATION:
			return "[SEND_CONFIGURATION]";
		case READY_CONFIGURATION_ACK:
			return "[CONFIGURATION_ACK]";
		case READY_INIT_COMPLETE_OK:
			return "[INIT_COMPLETE_OK]";
		}
		return "[" + ready + "]";
	}

	private Iterator<Parameter> newParameterIterator() {
		return new Iterator<Parameter>() {
			int index = 0;

			@Override
			public boolean hasNext() {
				return index < parameters.length;
			}

			@Override
			public Parameter next() {
				if (hasNext()) {
					return parameters[index++];
				}
				throw new NoSuchElementException("Invalid index=" + index);
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException("Remove is unsupported");
			}
		};
	}

	private boolean restartIterator(final boolean force) {
		// Without force, an iterator that still has items is kept and false is returned; a null or
		// exhausted iterator is replaced.
		if (!force && iterator != null && iterator.hasNext()) {
			return false;
		}
		iterator = newParameterIterator();
		return true;
	}

	public void reset() {
		setReady(READY_READ_CONFIGURATION);
		resetStatus();
		polling = false;
		changes = 0;
		restartIterator(true);
	}

	public boolean isWaitingForConfig() {
		return getReady() == READY_WAITING_FOR_CONFIG;
	}

	public boolean isComplete() {
		return getReady() >= READY_INIT_COMPLETE_OK;
	}

	public void resetStatus() {
		status = null;
	}

	/**
	 * Returns true when the status equals the one stored last. Otherwise it stores the new status
	 * and returns false, so each change is reported once.
	 */
	public boolean isCachedStatus(final StatusMsg status) {
		if (this.status != null && this.status.equals(status)) {
			return true;
		}
		this.status = status;
		return false;
	}

	public boolean isOutputActive(final byte how) {
		return status == null ? false : status.isOutputActivated(how);
	}

	public ChannelTranslator.Reply onReceived(final SikuPacket msg) {
		return onReceived(this.handlers, msg);
	}

	public static ChannelTranslator.Reply onReceived(final SikuReplyPacketHandler[] handlers, final SikuPacket msg) {
		// The first non-null reply wins, and later handlers are not called. If nothing matches, or
		// the array is empty, the result is null.
		for (int i = 0; i < handlers.length; i++) {
			final ChannelTranslator.Reply ret = handlers[i].handle(msg);
			if (ret != null) {
				return ret;
			}
		}
		return null;
	}

	private void setReady(final int ready) {
		if (this.ready != ready) {
			debug("setReady(" + getString(this.ready) + " -> " + getString(ready) + ")");
			this.ready = ready;
		}
	}

	private int getReady() {
		return this.ready;
	}

	public GenericSikuMsg getSikuMessage() {

		if (!isComplete()) {
			debug("INIT STATUS: " + toString());
		}

		switch (getReady()) {
		case READY_WAITING_FOR_CONFIG:
			if (isDeepDebug()) {
				debug("WAITING FOR CONFIGURATION.");
			}
			return null;

		case READY_READ_CONFIGURATION:
			// Sends one read request per call. Once all reads are sent, status requests follow
			// until the replies switch the state to SEND_CONFIGURATION.
			if (iterator.hasNext()) {
				final Parameter p = iterator.next();
				return new SikuRequestReadParameter(device.getSikuTypo(), p.getMem());
			}
			return new SikuRequestStatus();

		case READY_SEND_CONFIGURATION:
			if (iterator.hasNext()) {
				final Parameter p = iterator.next();
				final int mem = p.getMem();
				final int val = memory.getVal(p.getMem());
				// A write is sent and counted only when p.isChanged reports the stored value as
				// changed; otherwise the call falls through to a status request.
				if (p.isChanged(val)) {
					changes++;
					return new SikuRequestWriteParameter(device.getSikuTypo(), mem, p.getVal().set(val));
				} else {
					debug("NOT CHANGED: " + p);
				}
			} else if (this.status != null) {
				if (this.status.isHasTransactions() && this.changes == 0) {
					debug("HAS TRANSACTIONS: FORCING CHANGES.");
					changes++;
				}
				setReady(READY_CONFIGURATION_ACK);
			}
			return new SikuRequestStatus();

		case READY_CONFIGURATION_ACK:
			// The state stays CONFIGURATION_ACK after the reboot request; the ack handler then
			// moves it to INIT_COMPLETE_OK.
			if (changes > 0) {
				debug("PARAMETERS CHANGE: " + changes + " - REBOOTING...");
				return new SikuReboot();
			}
			debug("NO PARAMETERS CHANGE");
			setReady(READY_INIT_COMPLETE_OK);
			return new SikuPolling();

		}

		// Initialization complete: alternate polling and status requests.
		if (device.isProtocolDebug()) {
			debug(polling ? "[POLLING]" : "[STATUS]");
		}

		// reset sets polling to false, so after the SikuPolling sent on completion the first
		// request here is a status request. Requests then alternate with polling.
		final GenericSikuMsg ret = polling ? new SikuPolling() : new SikuRequestStatus();

		polling = !polling;

		return ret;
	}
}
