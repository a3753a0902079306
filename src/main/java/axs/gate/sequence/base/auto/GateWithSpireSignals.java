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
public interface GateWithSpireSignals {

	/**
	 * Selects fixed numeric ids or ids allocated at run time by IdShop. With allocation, the
	 * values depend on class-load order.
	 */
	static final boolean TID = StateMachine.TRADITIONAL_IDS;

	/**
	 * With fixed ids the four signals are 0x080000 to 0x080003. GateWithoutSpireSignals uses the
	 * same numbers for different meanings, so a class implementing both interfaces would see two
	 * names for one value.
	 */
	public static final Integer SIGNAL_SPIRE_ON = TID ? new Integer(0x080000) : IdShop.sellInteger();
	/**
	 * Each FsmEvent wraps the Integer id declared just above it, so the pair must keep the same
	 * name and stay in step.
	 */
	public static final FsmEvent G_EVENT_SIGNAL_SPIRE_ON = new FsmEvent(SIGNAL_SPIRE_ON, "SIGNAL_SPIRE_ON", true);
	
	public static final Integer SIGNAL_SPIRE_OFF = TID ? new Integer(0x080001) : IdShop.sellInteger();		// TODO:  ALWAYS make this the increment of the last +1
	public static final FsmEvent G_EVENT_SIGNAL_SPIRE_OFF = new FsmEvent(SIGNAL_SPIRE_OFF, "SIGNAL_SPIRE_OFF", true);
	
	public static final Integer SIGNAL_BAR_COMPLETELY_OPEN_ON = TID ? new Integer(0x080002) : IdShop.sellInteger();		// TODO:  ALWAYS make this the increment of the last +1
	public static final FsmEvent G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON = new FsmEvent(SIGNAL_BAR_COMPLETELY_OPEN_ON, "SIGNAL_BAR_COMPLETELY_OPEN_ON", true);	
	
	public static final Integer SIGNAL_BAR_COMPLETELY_OPEN_OFF = TID ? new Integer(0x080003) : IdShop.sellInteger();		// TODO:  ALWAYS make this the increment of the last +1
	public static final FsmEvent G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF = new FsmEvent(SIGNAL_BAR_COMPLETELY_OPEN_OFF, "SIGNAL_BAR_COMPLETELY_OPEN_OFF", true);
}
