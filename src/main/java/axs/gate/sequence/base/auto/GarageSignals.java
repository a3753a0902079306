/*
 * Declares the bar signals the garage sequence switches on. There are four pairs: bar A fully
 * open, bar B fully open, bar A closed and bar B closed. Each pair has an ON and an OFF id, and
 * each id has a matching FsmEvent. TID chooses between fixed consecutive ids and ids drawn from
 * IdShop.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface GarageSignals
{
	/**
	 * Fields initialize in declaration order, so TID is set before any id below is chosen.
	 */
	public static final boolean TID = StateMachine.TRADITIONAL_IDS;

	// bar A completely open
	public static final Integer COMPLETELY_OPEN_BAR_A_ON = TID ? new Integer(0x080000) : IdShop.sellInteger();
	/**
	 * Each FsmEvent pairs its id with the constant's own name as text; the event must be declared
	 * after its id because it reads that id during initialization.
	 */
	public static final FsmEvent G_EVENT_COMPLETELY_OPEN_BAR_A_ON = new FsmEvent(COMPLETELY_OPEN_BAR_A_ON, "COMPLETELY_OPEN_BAR_A_ON", true);

	/**
	 * In the fixed scheme, each OFF id sits one above its ON partner.
	 */
	public static final Integer COMPLETELY_OPEN_BAR_A_OFF = TID ? new Integer(0x080001) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_COMPLETELY_OPEN_BAR_A_OFF = new FsmEvent(COMPLETELY_OPEN_BAR_A_OFF, "COMPLETELY_OPEN_BAR_A_OFF", true);

	// bar B completely open
	public static final Integer COMPLETELY_OPEN_BAR_B_ON = TID ? new Integer(0x080002) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_COMPLETELY_OPEN_BAR_B_ON = new FsmEvent(COMPLETELY_OPEN_BAR_B_ON, "COMPLETELY_OPEN_BAR_B_ON", true);

	public static final Integer COMPLETELY_OPEN_BAR_B_OFF = TID ? new Integer(0x080003) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_COMPLETELY_OPEN_BAR_B_OFF = new FsmEvent(COMPLETELY_OPEN_BAR_B_OFF, "COMPLETELY_OPEN_BAR_B_OFF", true);

	// bar A closed
	public static final Integer A_BAR_IS_CLOSED_ON = TID ? new Integer(0x080004) : IdShop.sellInteger();
	/**
	 * The sequence keys its transitions on these closed ids, while its input checks are handed the
	 * FsmEvent objects themselves.
	 */
	public static final FsmEvent G_EVENT_A_BAR_IS_CLOSED_ON = new FsmEvent(A_BAR_IS_CLOSED_ON, "A_BAR_IS_CLOSED_ON", true);

	public static final Integer A_BAR_IS_CLOSED_OFF = TID ? new Integer(0x080005) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_A_BAR_IS_CLOSED_OFF = new FsmEvent(A_BAR_IS_CLOSED_OFF, "A_BAR_IS_CLOSED_OFF", true);

	// bar B closed
	public static final Integer B_BAR_IS_CLOSED_ON = TID ? new Integer(0x080006) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_B_BAR_IS_CLOSED_ON = new FsmEvent(B_BAR_IS_CLOSED_ON, "B_BAR_IS_CLOSED_ON", true);

	public static final Integer B_BAR_IS_CLOSED_OFF = TID ? new Integer(0x080007) : IdShop.sellInteger();
	public static final FsmEvent G_EVENT_B_BAR_IS_CLOSED_OFF = new FsmEvent(B_BAR_IS_CLOSED_OFF, "B_BAR_IS_CLOSED_OFF", true);

}
