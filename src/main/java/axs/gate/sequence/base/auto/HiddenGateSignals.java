package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/*
 * Todo: split up and transfer some signals and fsm events (non-hardware and
 * other) to other place. Put here only really required signals and events.
 */
public interface HiddenGateSignals {
	/**
	 * When TRADITIONAL_IDS is set, each signal gets a fixed consecutive id starting at 524288.
	 * Otherwise ids are taken from IdShop as the interface initialises, in declaration order, so
	 * reordering these fields changes those ids.
	 */
	boolean TID = StateMachine.TRADITIONAL_IDS;
	public static final Integer BUSY_STATE_ON = TID ? new Integer(524288) : IdShop.sellInteger();
	/**
	 * Each FsmEvent wraps the id declared just before it. The event must stay after its id,
	 * because interface fields initialise top to bottom and an id read too early would still be
	 * null.
	 */
	public static final FsmEvent G_EVENT_BUSY_STATE_ON = new FsmEvent(BUSY_STATE_ON, "BUSY_STATE_ON", true);
	public static final Integer BUSY_STATE_OFF = TID ? new Integer(524289) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_BUSY_STATE_OFF = new FsmEvent(BUSY_STATE_OFF, "BUSY_STATE_OFF", true);
	///----------------------------- for communication between IN_ENTRY_BUSY state and entry process
	/**
	 * Sign of lasting, temporal exceeding of transit via an entry door ("busy stage").
	 */
	public static final Integer IN_ENTRY_BUSY_NOPASS_ON = TID ? new Integer(
			524290) : IdShop.sellInteger();
	/**
	 * The ON events are declared here but never wired into the sequence. Only the OFF variants of
	 * the busy-no-pass signals drive transitions.
	 */
	public static final FsmEvent G_EVENT_IN_ENTRY_BUSY_NOPASS_ON = new FsmEvent(IN_ENTRY_BUSY_NOPASS_ON,
			"IN_ENTRY_BUSY_NOPASS_ON", true);
	/**
	 * Absence of "busy" state in entry.
	 */
	public static final Integer IN_ENTRY_BUSY_NOPASS_OFF = TID ? new Integer(524291) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_ENTRY_BUSY_NOPASS_OFF = new FsmEvent(IN_ENTRY_BUSY_NOPASS_OFF,
			"IN_ENTRY_BUSY_NOPASS_OFF", true);
	///----------------------------- for communication between IN_EXIT_BUSY state and exit process
	public static final Integer IN_EXIT_BUSY_NOPASS_ON = TID ? new Integer(524292) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EXIT_BUSY_NOPASS_ON = new FsmEvent(IN_EXIT_BUSY_NOPASS_ON,
			"IN_EXIT_BUSY_NOPASS_ON", true);
	public static final Integer IN_EXIT_BUSY_NOPASS_OFF = TID ? new Integer(524293) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EXIT_BUSY_NOPASS_OFF = new FsmEvent(IN_EXIT_BUSY_NOPASS_OFF,
			"IN_EXIT_BUSY_NOPASS_OFF", true);
	/**
	 * "Door closed and a passage is confirmed via an entry door"- "timer' step".
	 */
	public static final Integer IN_ENTRY_TRANSITED_ON = TID ? new Integer(524294) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_ENTRY_TRANSITED_ON = new FsmEvent(IN_ENTRY_TRANSITED_ON,
			"IN_ENTRY_TRANSITED_ON", true);
	public static final Integer IN_ENTRY_TRANSITED_OFF = TID ? new Integer(524295) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_ENTRY_TRANSITED_OFF = new FsmEvent(IN_ENTRY_TRANSITED_OFF,
			"IN_ENTRY_TRANSITED_OFF", true);
	/**
	 * "Door closed and a passage is confirmed via an exit door"- "timer' step".
	 */
	public static final Integer IN_EXIT_TRANSITED_ON = TID ? new Integer(524296) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EXIT_TRANSITED_ON = new FsmEvent(IN_EXIT_TRANSITED_ON,
			"IN_EXIT_TRANSITED_ON", true);
	public static final Integer IN_EXIT_TRANSITED_OFF = TID ? new Integer(524297) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EXIT_TRANSITED_OFF = new FsmEvent(IN_EXIT_TRANSITED_OFF,
			"IN_EXIT_TRANSITED_OFF", true);
	/**
	 * The effraction pair is used in two ways: the initial step enters and leaves the effraction
	 * step on these ids, and the input 4 commands receive them as events.
	 */
	public static final Integer IN_EFFRACTION_ON = TID ? new Integer(524298) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EFFRACTION_ON = new FsmEvent(IN_EFFRACTION_ON, "IN_EFFRACTION_ON", true);
	public static final Integer IN_EFFRACTION_OFF = TID ? new Integer(524299) : IdShop
			.sellInteger();
	public static final FsmEvent G_EVENT_IN_EFFRACTION_OFF = new FsmEvent(IN_EFFRACTION_OFF, "IN_EFFRACTION_OFF", true);
}
