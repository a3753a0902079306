/*
 * Shared table of Integer ids for terminal states (TS_) and events (TE_), plus prebuilt FsmEvent
 * objects for some of the events; classes that implement the interface can use them unqualified.
 * Each id is a fixed hex literal when TID is true, otherwise the next value from
 * IdShop.sellInteger(). Code compares a machine's current state index against these constants, as
 * TerminalStateMachine.isStrictIdle does with TS_IDLE.
 */
package axs.terminal;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface TSMPool{
	/**
	 * TID is final and fixed once the interface initializes, and every id below branches on it, so
	 * all ids come either from literals or from IdShop, never a mix.
	 */
	public static final boolean TID = StateMachine.TRADITIONAL_IDS;
	//States
	public static final Integer TS_IDLE = TID ? new Integer(0x00030001) : IdShop.sellInteger();
	/**
	 * Interface constants initialize in textual order, so with TID false the sellInteger calls run
	 * in declaration order: TS_IDLE takes the first value, TS_CARD_CONTROL the second, and
	 * inserting or moving a declaration shifts every later id. With TID true the literal is used
	 * and IdShop is not called for that field.
	 */
	public static final Integer TS_CARD_CONTROL = TID ? new Integer(0x00030002) : IdShop.sellInteger();
	/**
	 * Each TID branch builds a fresh Integer object, so == against an Integer created elsewhere is
	 * false even for an equal value; compare with equals, as isStrictIdle does.
	 */
	public static final Integer TS_CARD_INCORRECT = TID ? new Integer(0x00030003) : IdShop.sellInteger();
	public static final Integer TS_TRANSIT = TID ? new Integer(0x00030004) : IdShop.sellInteger();
	public static final Integer TS_BUSY = TID ? new Integer(0x00030005) : IdShop.sellInteger();
	public static final Integer TS_ALARM_BUSY = TID ? new Integer(0x00030006) : IdShop.sellInteger();
	/**
	 * Literal values do not follow declaration order: TS_TRANSIT_ALARM_BUSY takes 0x0003000F while
	 * the next two lines take 0x00030008 and 0x00030007, so a new traditional id must be checked
	 * against the whole list, not taken as one more than the line above.
	 */
	public static final Integer TS_TRANSIT_ALARM_BUSY = TID ? new Integer(0x0003000F) : IdShop.sellInteger();
	public static final Integer TS_BUTTON_TRANSIT_EXIT = TID ? new Integer(0x00030008) : IdShop.sellInteger();
	public static final Integer TS_BUTTON_TRANSIT_ENTRY = TID ? new Integer(0x00030007) : IdShop.sellInteger();
	/**
	 * TS_NO_TRANSIT's literal 0x00030021 falls between TS_XPOINT_PROCESSING (0x00030020) and
	 * TS_SELECTOR_WAITING (0x00030022); only line order, not literal order, decides the IdShop
	 * sequence.
	 */
	public static final Integer TS_NO_TRANSIT = TID ? new Integer(0x00030021) : IdShop.sellInteger();
	public static final Integer TS_ENQUIRY_INTERACTIVE = TID ? new Integer(0x00030009) : IdShop.sellInteger();
	public static final Integer TS_REASON_INTERACTIVE = TID ? new Integer(0x0003000A) : IdShop.sellInteger();
	public static final Integer TS_REASON = TID ? new Integer(0x0003000C) : IdShop.sellInteger();
	public static final Integer TS_ANOTHER_ENQUIRY = TID ? new Integer(0x0003000B) : IdShop.sellInteger(); 
	public static final Integer TS_PREVIOUS_ENQUIRY = TID ? new Integer(0x0003001B) : IdShop.sellInteger();
	public static final Integer TS_PIN_INTERACTIVE = TID ? new Integer(0x0003000D) : IdShop.sellInteger();
	public static final Integer TS_PIN_CONTROL = TID ? new Integer(0x0003000E) : IdShop.sellInteger();
	public static final Integer TS_SWIPE_CONVERSION = TID ? new Integer(0x00030010) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_INTERACTIVE = TID ? new Integer(0x00030011) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_CONTROL = TID ? new Integer(0x00030012) : IdShop.sellInteger();
	public static final Integer TS_XPOINT = TID ? new Integer(0x00030013) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_SWIPE_WAIT = TID ? new Integer(0x0003001A) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_PIN_INTERACTIVE = TID ? new Integer(0x00030014) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_PIN_CONTROL = TID ? new Integer(0x00030015) : IdShop.sellInteger();
	/**
	 * Traditional xpoint ids continue at 0x1D to 0x20 after 0x1A, because 0x1B and 0x1C are held
	 * by TS_PREVIOUS_ENQUIRY and TS_MULTI_CARD_WAITING.
	 */
	public static final Integer TS_XPOINT_IDENTIFIED =TID ? new Integer(0x0003001D) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_CARD_WAIT =TID ? new Integer(0x0003001E) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_SIMUL_CONTROL =TID ? new Integer(0x0003001F) : IdShop.sellInteger();
	public static final Integer TS_XPOINT_PROCESSING =TID ? new Integer(0x00030020) : IdShop.sellInteger();
	public static final Integer TS_SECOND_CARD_WAITING = TID ? new Integer(0x00030016) : IdShop.sellInteger();
	public static final Integer TS_SECOND_CARD_CONTROL = TID ? new Integer(0x00030017) : IdShop.sellInteger();
	public static final Integer TS_SECOND_CARD_PIN_INTER = TID ? new Integer(0x00030018) : IdShop.sellInteger();
	public static final Integer TS_SECOND_CARD_PIN_CTRL = TID ? new Integer(0x00030019) : IdShop.sellInteger();
	public static final Integer TS_SELECTOR_WAITING = TID ? new Integer(0x00030022) : IdShop.sellInteger();
	public static final Integer TS_2ND_SWIPE_CONTROL = TID ? new Integer(0x00030023) : IdShop.sellInteger();
	public static final Integer TS_2ND_SWIPE_PIN_INTER = TID ? new Integer(0x00030024) : IdShop.sellInteger();
	public static final Integer TS_2ND_SWIPE_PIN_CTRL = TID ? new Integer(0x00030025) : IdShop.sellInteger();
	public static final Integer TS_MULTI_CARD_WAITING = TID ? new Integer(0x0003001C) : IdShop.sellInteger();
	/**
	 * These two ids carry 0x0004 in the upper half, like the event ids below, but their low values
	 * 0x26 and 0x27 exceed the largest event literal, 0x21, so no event id equals them.
	 */
	public static final Integer TS_REASON_PIN_INTER = TID ? new Integer(0x00040026) : IdShop.sellInteger();
	public static final Integer TS_REASON_PIN_CTRL = TID ? new Integer(0x00040027) : IdShop.sellInteger();
	//Events
	public static final Integer TE_BADGE_SWIPED = TID ? new Integer(0x00040001) : IdShop.sellInteger();
	/**
	 * Event literals all carry 0x0004 in the upper half and, like the state literals, no two are
	 * equal; their order is scrambled too, e.g. TE_SIMUL_SWIPE is 0x18 and TE_BADGE_SWIPE_DROPPED
	 * 0x20.
	 */
	public static final Integer TE_SIMUL_SWIPE = TID ? new Integer(0x00040018) : IdShop.sellInteger();
	public static final Integer TE_BADGE_SWIPE_DROPPED = TID ? new Integer(0x00040020) : IdShop.sellInteger();
	public static final Integer TE_TO_TRANSIT = TID ? new Integer(0x00040002) : IdShop.sellInteger();
	public static final Integer TE_TO_IDLE_FROM_BUSY = TID ? new Integer(0x00040003) : IdShop.sellInteger();
	public static final Integer TE_TO_IDLE_FROM_TRANSIT = TID ? new Integer(0x00040004) : IdShop.sellInteger();
	public static final Integer TE_TO_IDLE_FROM_CARD_INCORRECT = TID ? new Integer(0x00040005) : IdShop.sellInteger();
	public static final Integer TE_TO_CARD_INCORRECT = TID ? new Integer(0x00040006) : IdShop.sellInteger();
	public static final Integer TE_TO_BUTTON_TRANSIT_EXIT = TID ? new Integer(0x00040007) : IdShop.sellInteger();
	public static final Integer TE_TO_BUTTON_TRANSIT_ENTRY = TID ? new Integer(0x00040008) : IdShop.sellInteger();
	public static final Integer TE_TO_BUSY = TID ? new Integer(0x00040009) : IdShop.sellInteger();
	public static final Integer TE_TO_ALARM_BUSY = TID ? new Integer(0x0004000A) : IdShop.sellInteger();
	public static final Integer TE_TO_PIN_INTERACTIVE = TID ? new Integer(0x00040010) : IdShop.sellInteger();
	public static final Integer TE_TO_PIN_CONTROL = TID ? new Integer(0x00040011) : IdShop.sellInteger();
	public static final Integer TE_TO_ENQUIRY_INTERACTIVE = TID ? new Integer(0x0004000B) : IdShop.sellInteger();
	public static final Integer TE_TO_REASON_INTERACTIVE = TID ? new Integer(0x0004000C) : IdShop.sellInteger();
	public static final Integer TE_TO_REASON = TID ? new Integer(0x0004000D) : IdShop.sellInteger();
	public static final Integer TE_TO_ENQUIRY = TID ? new Integer(0x0004000E) : IdShop.sellInteger();
	public static final Integer TE_ANOTHER_ENQUIRY = TID ? new Integer(0x0004000F) : IdShop.sellInteger();
	public static final Integer TE_PREVIOUS_ENQUIRY = TID ? new Integer(0x0004001B) : IdShop.sellInteger();
	public static final Integer TE_TO_SWIPE_CONVERSION = TID ? new Integer(0x00040012) : IdShop.sellInteger();
	public static final Integer TE_TO_XPOINT_INTERACTIVE = TID ? new Integer(0x00040013) : IdShop.sellInteger();
	public static final Integer TE_XPOINT_START = TID ? new Integer(0x00040014) : IdShop.sellInteger();
	public static final Integer TE_XPOINT_FINISH = TID ? new Integer(0x00040015) : IdShop.sellInteger();
	public static final Integer TE_ESCORT = TID ? new Integer(0x00040016) : IdShop.sellInteger();
	public static final Integer TE_TO_XPOINT_SWIPE_WAIT = TID ? new Integer(0x00040017) : IdShop.sellInteger();
	public static final Integer TE_FROM_INTERACTIVE_TO_IDLE = TID ? new Integer(0x00040019) : IdShop.sellInteger();
	public static final Integer TE_TO_XPOINT_PROCESSING = TID ? new Integer(0x0004001D) : IdShop.sellInteger();
	public static final Integer TE_TO_XPOINT_CARD_WAIT = TID ? new Integer(0x0004001E) : IdShop.sellInteger();
	public static final Integer TE_TO_SIMUL_CONTROL = TID ? new Integer(0x0004001F) : IdShop.sellInteger();
	public static final Integer TE_TO_NO_TRANSIT = TID ? new Integer(0x0004001A) : IdShop.sellInteger();
	public static final Integer TE_TO_MULTI_CARD_WAITING = TID ? new Integer(0x0004001C) : IdShop.sellInteger();
	public static final Integer TE_TO_SELECTOR_WAIT = TID ? new Integer(0x00040021) : IdShop.sellInteger();
	
	/**
	 * Prebuilt FsmEvent objects exist for only some TE_ ids; TE_BADGE_SWIPED, TE_TO_TRANSIT and
	 * TE_TO_CARD_INCORRECT, for instance, have none here. Each TE_ field must stay declared above
	 * the FsmEvent that reads it, since Java rejects a forward reference in a field initializer.
	 * All pass true as the third argument.
	 */
	public static final FsmEvent T_EVENT_TO_IDLE_FROM_BUSY = new FsmEvent(TE_TO_IDLE_FROM_BUSY, "From busy to idle", true);
	public static final FsmEvent T_EVENT_TO_IDLE_FROM_TRANSIT = new FsmEvent(TE_TO_IDLE_FROM_TRANSIT, "From transit to idle", true);
	public static final FsmEvent T_EVENT_TO_IDLE_FROM_CARD_INCORRECT = new FsmEvent(TE_TO_IDLE_FROM_CARD_INCORRECT, "From card incorrect to idle", true);
	public static final FsmEvent T_EVENT_TO_BUTTON_TRANSIT_EXIT = new FsmEvent(TE_TO_BUTTON_TRANSIT_EXIT, "to button transit exit", true);
	public static final FsmEvent T_EVENT_TO_BUTTON_TRANSIT_ENTRY = new FsmEvent(TE_TO_BUTTON_TRANSIT_ENTRY, "to button transit entry", true);
	public static final FsmEvent T_EVENT_TO_BUSY = new FsmEvent(TE_TO_BUSY, "to busy", true);
	public static final FsmEvent T_EVENT_TO_ALARM_BUSY = new FsmEvent(TE_TO_ALARM_BUSY, "to alarm busy", true);
	public static final FsmEvent T_EVENT_ANOTHER_ENQUIRY = new FsmEvent(TE_ANOTHER_ENQUIRY, "another enquiry", true);
	public static final FsmEvent T_EVENT_PREVIOUS_ENQUIRY = new FsmEvent(TE_PREVIOUS_ENQUIRY, "previous enquiry", true);
	public static final FsmEvent T_EVENT_TO_XPOINT_INTERACTIVE = new FsmEvent(TE_TO_XPOINT_INTERACTIVE, "to Xpoint interactive", true);
	public static final FsmEvent T_EVENT_XPOINT_FINISH = new FsmEvent(TE_XPOINT_FINISH, "to Xpoint finish", true);
	/**
	 * The description text is worded differently from the constant's name; it is only the second
	 * constructor argument and does not change the id the event carries.
	 */
	public static final FsmEvent T_EVENT_TO_XPOINT_SWIPE_WAIT = new FsmEvent(TE_TO_XPOINT_SWIPE_WAIT, "to second card wait.", true);
	public static final FsmEvent T_EVENT_FROM_INTERACTIVE_TO_IDLE = new FsmEvent(TE_FROM_INTERACTIVE_TO_IDLE, "from interactive to idle", true);
	public static final FsmEvent T_EVENT_TO_XPOINT_CARD_WAIT = new FsmEvent(TE_TO_XPOINT_CARD_WAIT, "to Xpoint card wait", true);
	public static final FsmEvent T_EVENT_TO_SIMUL_CONTROL = new FsmEvent(TE_TO_SIMUL_CONTROL, "to simulated swipe control", true);
}
