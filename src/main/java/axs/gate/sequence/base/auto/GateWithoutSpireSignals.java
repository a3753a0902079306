package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * Definitions for event and transient state blobs
 * 
 * NOTE: DO NOT REUSE IDs unless you are sure they can never be confused
 *       reuse makes new CONTRACTS
 */
public interface GateWithoutSpireSignals {

	/**
	 * With fixed ids, the bar signals are 0x080000 and 0x080001. Those are the same values the
	 * spire interface uses for SPIRE_ON and SPIRE_OFF.
	 */
	static final boolean TID = StateMachine.TRADITIONAL_IDS;

	public static final Integer SIGNAL_BAR_COMPLETELY_OPEN_ON = TID ? new Integer(0x080000) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON = new FsmEvent(SIGNAL_BAR_COMPLETELY_OPEN_ON, "SIGNAL_BAR_COMPLETELY_OPEN_ON", true);	
	
	/**
	 * The fixed id of this signal must stay one above the previous one; keep it that way when
	 * adding signals.
	 */
	public static final Integer SIGNAL_BAR_COMPLETELY_OPEN_OFF = TID ? new Integer(0x080001) : IdShop.sellInteger();		// TODO:  ALWAYS make this the increment of the last +1
	public static final FsmEvent G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF = new FsmEvent(SIGNAL_BAR_COMPLETELY_OPEN_OFF, "SIGNAL_BAR_COMPLETELY_OPEN_OFF", true);
}
