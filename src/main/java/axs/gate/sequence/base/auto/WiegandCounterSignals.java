/*
 * Exposes the traditional-id flag from StateMachine to the Wiegand counter sequence.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.StateMachine;

public interface WiegandCounterSignals {
	static final boolean TID = StateMachine.TRADITIONAL_IDS;
}
