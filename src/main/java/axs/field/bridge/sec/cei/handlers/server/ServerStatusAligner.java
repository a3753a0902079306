package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommonPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.IncomingStatusAlignmentPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.protocol.messages.application.status.RequestStatusOutgoingPacket;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.cei.CeiIpDevice;
import axs.util.time.SimpleTimer;

/**
 * Server-side handler for application type 2, the status alignment: it asks the panel for the
 * status of its elements, on request and periodically, and turns the digital transitions of the
 * answers into status messages of the device.
 */
public class ServerStatusAligner extends QueuedApplicationHandler {

	private final CeiIpDevice server;
	private final CommandTransitionVerifier verifier;
	/** The periodic request of every element; a timeout of 0 or less turns it off. */
	private final SimpleTimer complete;
	/** The periodic request of the main unit alone; a timeout of 0 or less turns it off. */
	private final SimpleTimer partial;

	public ServerStatusAligner(CeiMessageCreator creator, CeiIpDevice server, ServerSupervisor supervisor) {
		// Application type 2 is the status alignment this handler serves.
		super(creator, (byte) 2);
		this.server = server;
		this.verifier = supervisor;
		complete = timer(server.getCompleteRequestStatusTimeout());
		partial = timer(server.getPartialRequestStatusTimeout());
	}

	private static SimpleTimer timer(long timeout) {
		// A timeout of 0 or less becomes Long.MAX_VALUE. The timer starts at once, so the first
		// periodic request comes one full timeout after construction.
		SimpleTimer timer = new SimpleTimer(timeout <= 0 ? Long.MAX_VALUE : timeout);
		timer.start();
		return timer;
	}

	@Override
	protected boolean isCheckForDuplicates() {
		return true;
	}

	/** Asks the status of every element of the panel. */
	public void requestStatusAlignment() {
		// By type this sends four class requests, each with element number 0 for the whole class.
		// Otherwise it sends one request for everything.
		if (server.getRequestStatusType() == CeiIpDevice.REQUEST_STATUS_BY_TYPE) {
			requestStatusAlignment((byte) 1, (short) 0);
			requestStatusAlignment((byte) 9, (short) 0);
			requestStatusAlignment((byte) 10, (short) 0);
			requestStatusAlignment((byte) 12, (short) 0);
		} else {
			enquePacket(new RequestStatusOutgoingPacket(this));
		}
	}

	/** Asks the status of one element, or of a whole class with element number 0. */
	public void requestStatusAlignment(byte elementClass, short elementNumber) {
		// An unsupported request is only logged; nothing is queued.
		if (server.isRequestStatusSupportedOn(elementClass, elementNumber)) {
			enquePacket(new RequestStatusOutgoingPacket(this, elementClass, elementNumber));
		} else {
			server.debug("STATUS REQUEST NOT SUPPORTED ON class=" + elementClass + ",number=" + elementNumber);
		}
	}

	@Override
	protected OutgoingPacket[] getPollingMessageResponse() {
		// While communication has failed, no request is queued and neither timer is restarted.
		if (isCommunicationFailure()) {
			return EMPTY;
		}
		if (complete.isElapsed()) {
			// The complete request also covers the main unit, so the partial timer restarts with
			// it, and the partial request is skipped for a full interval.
			complete.start();
			partial.start();
			server.debug("PERIODIC COMPLETE STATUS REQUEST.");
			requestStatusAlignment();
		} else if (partial.isElapsed()) {
			partial.start();
			server.debug("PERIODIC MAIN UNIT STATUS REQUEST.");
			// Element number 0 means the whole class, unless the device must send its own number
			// on the main unit.
			requestStatusAlignment((byte) 1, server.isSendElementNumberOnMainUnit() ? server.getElementNumber() : (short) 0);
		}
		return EMPTY;
	}

	@Override
	protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket packet) {
		try {
			CommonPacket cp = new CommonPacket(packet, (byte) 0);
			// Only type 2 is parsed; anything else is logged and dropped.
			if (cp.getType() == 2) {
				IncomingStatusAlignmentPacket sp = new IncomingStatusAlignmentPacket(packet);
				server.debug("STATUS ALIGNMENT: " + sp);
				DigitalTransition[] transitions = server.process(sp.getTransitions());
				manageTransitions(transitions, server, verifier, true);
			} else {
				server.error("UNABLE TO PARSE: " + cp);
			}
		} catch (Throwable t) {
			server.error(t);
		}
		return EMPTY;
	}

	/**
	 * Hands each transition to the verifier of the pending commands, then gives the device the
	 * messages it maps to: statuses while aligning, events afterwards.
	 */
	public static void manageTransitions(DigitalTransition[] transitions, CeiIpDevice server, CommandTransitionVerifier verifier, boolean initial) {
		if (transitions == null) {
			return;
		}
		for (int i = 0; i < transitions.length; i++) {
			DigitalTransition t = transitions[i];
			if (t == null) {
				continue;
			}
			// The verifier may be null; pending commands are then not checked.
			if (verifier != null) {
				verifier.checkForPendingCommand(t);
			}
			EventMessage[] messages = DigitalTransition.getEventMessage(server, t, server, server.getElementNumber(), server.getId(), !initial);
			if (messages != null) {
				for (int j = 0; j < messages.length; j++) {
					server.enque(messages[j]);
				}
			}
		}
	}
}
