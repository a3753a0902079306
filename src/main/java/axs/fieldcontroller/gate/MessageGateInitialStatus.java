package axs.fieldcontroller.gate;

import axs.fieldcontroller.DefaultInitialStatus;
import axs.fieldcontroller.ForwardingInitialStatus;

/**
 *         <p>
 *         Initial status of a MessageGate, forwarding to the default initial status policy.
 */
public class MessageGateInitialStatus extends ForwardingInitialStatus {
	/**
	 * All initial status decisions are forwarded to a DefaultInitialStatus for this gate.
	 */
	public MessageGateInitialStatus(MessageGate gate) {
		super(new DefaultInitialStatus(gate));
	}
}
