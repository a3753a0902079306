/*
 * Declares the four car booth signal ids and wraps each in an FsmEvent with a display label. TID
 * chooses fixed literal ids or fresh ones from IdShop, evaluated once when the interface is
 * initialized. The car booth sequence maps steps using these same Integer fields.
 */
package axs.gate.sequence.base.carbooth;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface CarBoothSequenceSignals {
	static final boolean TID = StateMachine.TRADITIONAL_IDS;
	/**
	 * With TID false, each id comes from a separate sellInteger call, so the values depend on the
	 * order of initialization and are not fixed between runs.
	 */
	static final Integer CAR_BOOTH_BAR_0_LOWER = TID ? new Integer(0x80001) : IdShop.sellInteger();
	static final Integer CAR_BOOTH_BAR_1_LOWER = TID ? new Integer(0x80002) : IdShop.sellInteger();
	static final Integer CAR_BOOTH_PHOTOCELL_ON = TID ? new Integer(0x80003) : IdShop.sellInteger();
	static final Integer CAR_BOOTH_PHOTOCELL_OFF = TID ? new Integer(0x80004) : IdShop.sellInteger();
	
	/**
	 * Each event reuses the id field above, so an event and a step mapping on that signal share
	 * the same Integer.
	 */
	static final FsmEvent G_EVENT_CAR_BOOTH_BAR_0_LOWER = new FsmEvent(
			CarBoothSequenceSignals.CAR_BOOTH_BAR_0_LOWER, "Bar 0 lower", true);
	
	static final FsmEvent G_EVENT_CAR_BOOTH_BAR_1_LOWER = new FsmEvent(
			CarBoothSequenceSignals.CAR_BOOTH_BAR_1_LOWER, "Bar 1 lower", true);
	
	static final FsmEvent G_EVENT_CAR_BOOTH_PHOTOCELL_ON = new FsmEvent(
			CarBoothSequenceSignals.CAR_BOOTH_PHOTOCELL_ON, "Photocell on", true);
	
	static final FsmEvent G_EVENT_CAR_BOOTH_PHOTOCELL_OFF = new FsmEvent(
			CarBoothSequenceSignals.CAR_BOOTH_PHOTOCELL_OFF, "Photocell off", true);
}
