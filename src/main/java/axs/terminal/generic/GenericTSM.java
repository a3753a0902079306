/*
 * Abstract terminal state machine that defines the swipe flow. A swipe in idle leads to card
 * control, which can branch into PIN entry, escort (second card), multi-card or selector waits,
 * and ends in transit, no transit, card incorrect or busy before going back to idle. The
 * constructor frees the machine, loads states, events and transitions, then parks it in TS_IDLE
 * without running that state's entry hook. engine() can reset it the same way later.
 * TGPool.ENQUIRY_ENABLED decides part of the transition table, and TGPool.ENQUIRY_DOES_LOCK_GATE
 * changes what isIdle reports.
 */
package axs.terminal.generic;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.TGPool;

/**
 * A generic terminal state machine.
 */
public abstract class GenericTSM extends TerminalStateMachine implements TSMPool {
	/**
	 * setFree and the idle parking are repeated inside engine. Passing false stops the idle
	 * state's entering() from running while subclass constructors have not yet finished.
	 */
	public GenericTSM(Integer index, String name, ITerminal terminal) {
		super(index, name, terminal);
		setFree();
		initStateMachine();
		engine(false);
	}
	/**
	 * Forces TS_IDLE with setCurrentState instead of a transition, so the reset works from any
	 * state, even one with no transition to idle. For example, TS_PIN_CONTROL has none. With enter
	 * true, the idle state's entering() then runs.
	 */
	public void engine(boolean enter) {
		setFree();
		jumpBack(null);
		// Each restart is written to the state-machine error channel, hence the not-an-error text.
		// The stack trace is printed only when deep state-machine debugging is also on.
		if (Logger.isEnabled()) Logger.statemachineError("Not an error: the state machine "+getName()+"{"+getIndexValue()+"} is engining.");
		if (Logger.isEnabled() && TgSettings.isDeepStateMachineDebug()) Logger.printTrace("NOT AN ERROR: It is a debug exception to see the trace.");
		setCurrentState(getState(TS_IDLE));
		if (enter) getCurrentState().entering();
	}
	/**
	 * Besides TS_IDLE, the interactive waits TS_ENQUIRY_INTERACTIVE, TS_REASON_INTERACTIVE and
	 * TS_SWIPE_CONVERSION also count as idle. The two enquiry result states count only while
	 * ENQUIRY_DOES_LOCK_GATE is false. Example: in TS_PREVIOUS_ENQUIRY the result is true with the
	 * flag false and false with it true; in TS_TRANSIT it is false either way.
	 */
	public boolean isIdle() {
			return 
			  (TS_IDLE.equals(getCurrentState().getIndexValue()) ||
			   TS_ENQUIRY_INTERACTIVE.equals(getCurrentState().getIndexValue()) ||
			   TS_REASON_INTERACTIVE.equals(getCurrentState().getIndexValue()) ||
			   TS_SWIPE_CONVERSION.equals(getCurrentState().getIndexValue()) ||
			   (!TGPool.ENQUIRY_DOES_LOCK_GATE &&
					   TS_ANOTHER_ENQUIRY.equals(getCurrentState().getIndexValue())) || 
			   (!TGPool.ENQUIRY_DOES_LOCK_GATE &&
					   TS_PREVIOUS_ENQUIRY.equals(getCurrentState().getIndexValue())));
	}
	public void switchOn() {}
	/**
	 * Runs once from the constructor before engine(false), which then looks up TS_IDLE among the
	 * loaded states.
	 */
	protected void initStateMachine() {
		// States
		loadStates(null);
		// Events
		loadEvents(null);
		// Transitions
		loadTransitions(null);
	}

	/**
	 * Builds the transition table: each insert records that the event in the middle moves the
	 * machine from the first state to the last. The base entries are always added; the enquiry
	 * block depends on ENQUIRY_ENABLED.
	 */
	protected void transitionsStrategy() {
		// A swipe in TS_IDLE starts card control, which resolves to transit, card incorrect or no
		// transit, or, further down, to PIN, escort, multi-card, selector or busy.
		getIncidence().insert(TS_IDLE, 		TE_BADGE_SWIPED, TS_CARD_CONTROL);

                getIncidence().insert(TS_CARD_CONTROL,			TE_TO_TRANSIT,			TS_TRANSIT);

                getIncidence().insert(TS_CARD_CONTROL, 			TE_TO_CARD_INCORRECT,		TS_CARD_INCORRECT);

                getIncidence().insert(TS_CARD_CONTROL,			TE_TO_NO_TRANSIT,		TS_NO_TRANSIT);

                // TS_BUSY and TS_ALARM_BUSY both return only through TE_TO_IDLE_FROM_BUSY. TS_BUSY
                // can also escalate to TS_ALARM_BUSY, but nothing leads from alarm busy back to
                // busy.
                getIncidence().insert(TS_BUSY, 				TE_TO_IDLE_FROM_BUSY, 		TS_IDLE);

                getIncidence().insert(TS_ALARM_BUSY, 				TE_TO_IDLE_FROM_BUSY, 		TS_IDLE);

                getIncidence().insert(TS_CARD_INCORRECT, 			TE_TO_IDLE_FROM_CARD_INCORRECT, TS_IDLE);

                // TE_TO_BUSY is accepted here, from the next three states and from several control
                // states below.
                getIncidence().insert(TS_IDLE, 	                        TE_TO_BUSY, 			TS_BUSY);

                getIncidence().insert(TS_CARD_CONTROL, 	                TE_TO_BUSY, 			TS_BUSY);

                getIncidence().insert(TS_CARD_INCORRECT, 	        TE_TO_BUSY, 			TS_BUSY);

                getIncidence().insert(TS_TRANSIT, 	                TE_TO_BUSY, 			TS_BUSY);

                getIncidence().insert(TS_IDLE, 	                        TE_TO_ALARM_BUSY, 		TS_ALARM_BUSY);

                getIncidence().insert(TS_BUSY, 	                        TE_TO_ALARM_BUSY, 		TS_ALARM_BUSY);

                // TS_TRANSIT and TS_NO_TRANSIT share this return event, while TS_CARD_INCORRECT
                // uses its own TE_TO_IDLE_FROM_CARD_INCORRECT.
                getIncidence().insert(TS_TRANSIT, 	                TE_TO_IDLE_FROM_TRANSIT, 	TS_IDLE);

                getIncidence().insert(TS_NO_TRANSIT, 	                TE_TO_IDLE_FROM_TRANSIT, 	TS_IDLE);

                // The button exit skips card control. Idle goes straight to
                // TS_BUTTON_TRANSIT_EXIT, which returns on the transit return event or raises
                // alarm busy.
                getIncidence().insert(TS_IDLE, 	                        TE_TO_BUTTON_TRANSIT_EXIT, 	TS_BUTTON_TRANSIT_EXIT);
                getIncidence().insert(TS_BUTTON_TRANSIT_EXIT, 	        TE_TO_IDLE_FROM_TRANSIT, 	TS_IDLE);
                getIncidence().insert(TS_BUTTON_TRANSIT_EXIT, 	        TE_TO_ALARM_BUSY, 		TS_ALARM_BUSY);
                // An alarm during transit goes to TS_TRANSIT_ALARM_BUSY instead of TS_ALARM_BUSY.
                // Unlike alarm busy, that state can still fall to TS_BUSY and accepts both the
                // transit and the busy return events.
                getIncidence().insert(TS_TRANSIT, 	                TE_TO_ALARM_BUSY, 		TS_TRANSIT_ALARM_BUSY);
                getIncidence().insert(TS_TRANSIT_ALARM_BUSY,            TE_TO_BUSY, 			TS_BUSY);
                getIncidence().insert(TS_TRANSIT_ALARM_BUSY, 	        TE_TO_IDLE_FROM_TRANSIT, 	TS_IDLE);
                getIncidence().insert(TS_TRANSIT_ALARM_BUSY, 	        TE_TO_IDLE_FROM_BUSY, 		TS_IDLE);

                // With the flag false none of these entries exist, so the enquiry, reason and
                // swipe-conversion states have no transition into them. That includes TS_REASON,
                // whose later entries outside this block only matter when the flag is true.
                if (TGPool.ENQUIRY_ENABLED) {
                        // A swipe in enquiry mode does not open card control directly. It moves to
                        // TS_ANOTHER_ENQUIRY, and only a further swipe from there or from
                        // TS_PREVIOUS_ENQUIRY reaches TS_CARD_CONTROL.
                        getIncidence().insert(TS_IDLE,                  	TE_TO_ENQUIRY_INTERACTIVE, 	TS_ENQUIRY_INTERACTIVE);
                        // TS_ENQUIRY_INTERACTIVE
                        getIncidence().insert(TS_ENQUIRY_INTERACTIVE,        TE_BADGE_SWIPED,           TS_ANOTHER_ENQUIRY);
                        getIncidence().insert(TS_ENQUIRY_INTERACTIVE,	TE_TO_IDLE_FROM_BUSY,  TS_IDLE);

                        // TS_ANOTHER_ENQUIRY
                        getIncidence().insert(TS_ANOTHER_ENQUIRY,	TE_TO_IDLE_FROM_BUSY,  TS_IDLE);
                        getIncidence().insert(TS_ANOTHER_ENQUIRY,             TE_BADGE_SWIPED,               TS_CARD_CONTROL);
                        // TS_PREVIOUS_ENQUIRY
                        getIncidence().insert(TS_PREVIOUS_ENQUIRY,	    TE_TO_IDLE_FROM_BUSY,      TS_IDLE);
                        getIncidence().insert(TS_PREVIOUS_ENQUIRY, 	     TE_BADGE_SWIPED,           TS_CARD_CONTROL);

                        // Reason mode: a swipe in TS_REASON_INTERACTIVE goes to TS_REASON, which
                        // then resolves like card control (transit, card incorrect, no transit or
                        // busy, plus PIN and escort below).
                        getIncidence().insert(TS_IDLE, 	                TE_TO_REASON_INTERACTIVE, 	TS_REASON_INTERACTIVE);

                        getIncidence().insert(TS_REASON_INTERACTIVE, 	TE_BADGE_SWIPED, 	        TS_REASON);
                        getIncidence().insert(TS_REASON_INTERACTIVE, 	TE_TO_IDLE_FROM_BUSY, 	        TS_IDLE);

                        getIncidence().insert(TS_REASON, 	TE_TO_TRANSIT, 	        TS_TRANSIT);
                        getIncidence().insert(TS_REASON, 	TE_TO_CARD_INCORRECT, 	TS_CARD_INCORRECT);
                        getIncidence().insert(TS_REASON, 	TE_TO_NO_TRANSIT, 	TS_NO_TRANSIT);
                        getIncidence().insert(TS_REASON, 	TE_TO_BUSY, 	        TS_BUSY);

                        // The two enquiry events move between the two enquiry states in any
                        // combination, including back into the same state. TS_PREVIOUS_ENQUIRY is
                        // entered only this way.
                        getIncidence().insert(TS_ANOTHER_ENQUIRY,	   TE_ANOTHER_ENQUIRY,  TS_ANOTHER_ENQUIRY);
                        getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_PREVIOUS_ENQUIRY, TS_PREVIOUS_ENQUIRY);
                        getIncidence().insert(TS_ANOTHER_ENQUIRY, TE_PREVIOUS_ENQUIRY, TS_PREVIOUS_ENQUIRY);
                        getIncidence().insert(TS_PREVIOUS_ENQUIRY, TE_ANOTHER_ENQUIRY, TS_ANOTHER_ENQUIRY);
                        
                        // Swipe conversion waits for one swipe and then hands over to normal card
                        // control; TE_TO_IDLE_FROM_BUSY cancels it back to idle.
                        getIncidence().insert(TS_IDLE, TE_TO_SWIPE_CONVERSION, TS_SWIPE_CONVERSION);
                        
                        getIncidence().insert(TS_SWIPE_CONVERSION, TE_BADGE_SWIPED, TS_CARD_CONTROL);
                        getIncidence().insert(TS_SWIPE_CONVERSION, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
                }

                // PIN branch: card control either asks for the PIN interactively or goes straight
                // to PIN control.
                getIncidence().insert(TS_CARD_CONTROL, 		 TE_TO_PIN_INTERACTIVE, 	        TS_PIN_INTERACTIVE);
                getIncidence().insert(TS_CARD_CONTROL, 		 TE_TO_PIN_CONTROL, 	                TS_PIN_CONTROL);

                // Here TE_TO_IDLE_FROM_BUSY leads to TS_CARD_INCORRECT, not TS_IDLE, so leaving
                // PIN entry passes through card incorrect and its own return event.
                getIncidence().insert(TS_PIN_INTERACTIVE,	 TE_TO_IDLE_FROM_BUSY,                  TS_CARD_INCORRECT);
                getIncidence().insert(TS_PIN_INTERACTIVE, 	 TE_TO_CARD_INCORRECT,		        TS_CARD_INCORRECT);

                getIncidence().insert(TS_PIN_INTERACTIVE,	 TE_TO_PIN_CONTROL, 		        TS_PIN_CONTROL);

                getIncidence().insert(TS_PIN_CONTROL,	 TE_TO_TRANSIT, 		        TS_TRANSIT);
                getIncidence().insert(TS_PIN_CONTROL,	 TE_TO_CARD_INCORRECT, 		        TS_CARD_INCORRECT);
                getIncidence().insert(TS_PIN_CONTROL,	 TE_TO_NO_TRANSIT, 		        TS_NO_TRANSIT);
                getIncidence().insert(TS_PIN_CONTROL,	 TE_TO_BUSY, 		                TS_BUSY);

                // TS_REASON has its own copy of the PIN sub-flow. Unlike the plain PIN states,
                // that copy has no escort, multi-card or selector entries.
                getIncidence().insert(TS_REASON, 	 TE_TO_PIN_INTERACTIVE,                 TS_REASON_PIN_INTER);

                getIncidence().insert(TS_REASON_PIN_INTER,	TE_TO_PIN_CONTROL, 	 TS_REASON_PIN_CTRL);
                getIncidence().insert(TS_REASON_PIN_INTER,	TE_TO_IDLE_FROM_BUSY,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_REASON_PIN_INTER,	TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_REASON_PIN_CTRL,	TE_TO_TRANSIT, 		 TS_TRANSIT);
                getIncidence().insert(TS_REASON_PIN_CTRL,	TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_REASON_PIN_CTRL,	TE_TO_NO_TRANSIT,      TS_NO_TRANSIT);
                getIncidence().insert(TS_REASON_PIN_CTRL,	TE_TO_BUSY, 		 TS_BUSY);

                // enter in ESCORT mode
                getIncidence().insert(TS_CARD_CONTROL, 		TE_ESCORT,    		 TS_SECOND_CARD_WAITING);
                // Escort starts from TS_CARD_CONTROL, TS_REASON and, below, both plain PIN states;
                // every route waits in TS_SECOND_CARD_WAITING for another swipe.
                getIncidence().insert(TS_REASON, 		TE_ESCORT,    		 TS_SECOND_CARD_WAITING);

                // go in SECOND_CARD_CONTROL
                getIncidence().insert(TS_SECOND_CARD_WAITING, 	         TE_BADGE_SWIPED, 		 TS_SECOND_CARD_CONTROL);

                // Cancelling the wait for the second card ends in TS_CARD_INCORRECT rather than
                // idle, as in the PIN states.
                getIncidence().insert(TS_SECOND_CARD_WAITING, 	         TE_TO_IDLE_FROM_BUSY,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_WAITING, 	         TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_CONTROL, 	         TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_CONTROL, 	         TE_TO_TRANSIT, 		 TS_TRANSIT);
                getIncidence().insert(TS_SECOND_CARD_CONTROL, 	         TE_TO_BUSY, 		 TS_BUSY);

                getIncidence().insert(TS_PIN_INTERACTIVE,     	 TE_ESCORT,    		 TS_SECOND_CARD_WAITING);
                getIncidence().insert(TS_PIN_CONTROL,     	 TE_ESCORT,    		 TS_SECOND_CARD_WAITING);
                // A second card that needs a PIN gets its own PIN states; a rejected second card
                // or any PIN failure also ends in TS_CARD_INCORRECT.
                getIncidence().insert(TS_SECOND_CARD_CONTROL,    	 TE_TO_PIN_INTERACTIVE,    		 TS_SECOND_CARD_PIN_INTER);

                getIncidence().insert(TS_SECOND_CARD_PIN_INTER,	TE_TO_PIN_CONTROL, 	 TS_SECOND_CARD_PIN_CTRL);
                getIncidence().insert(TS_SECOND_CARD_PIN_INTER,	TE_TO_IDLE_FROM_BUSY,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_PIN_INTER,	TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_PIN_CTRL,		TE_TO_TRANSIT, 		 TS_TRANSIT);
                getIncidence().insert(TS_SECOND_CARD_PIN_CTRL,		TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SECOND_CARD_PIN_CTRL,		TE_TO_BUSY, 		 TS_BUSY);

                // Multi-card: card control or either plain PIN state may ask for another card.
                getIncidence().insert(TS_CARD_CONTROL,  TE_TO_MULTI_CARD_WAITING,  TS_MULTI_CARD_WAITING);
                getIncidence().insert(TS_PIN_INTERACTIVE,  TE_TO_MULTI_CARD_WAITING,  TS_MULTI_CARD_WAITING);
                getIncidence().insert(TS_PIN_CONTROL,  TE_TO_MULTI_CARD_WAITING,  TS_MULTI_CARD_WAITING);

                // Each swipe here goes back to TS_CARD_CONTROL, so every further card passes
                // through card control again.
                getIncidence().insert(TS_MULTI_CARD_WAITING,  TE_BADGE_SWIPED, 	       TS_CARD_CONTROL);
                // Unlike the other waits, cancelling returns straight to TS_IDLE. TE_TO_TRANSIT or
                // TE_TO_CARD_INCORRECT can also end the wait without a swipe.
                getIncidence().insert(TS_MULTI_CARD_WAITING,  TE_TO_IDLE_FROM_BUSY,       TS_IDLE);
                getIncidence().insert(TS_MULTI_CARD_WAITING,  TE_TO_TRANSIT, 		 TS_TRANSIT);
                getIncidence().insert(TS_MULTI_CARD_WAITING,  TE_TO_CARD_INCORRECT,        TS_CARD_INCORRECT);

                // The selector wait follows card control or PIN control. Cancelling ends in
                // TS_CARD_INCORRECT, while a swipe goes to TS_2ND_SWIPE_CONTROL.
                getIncidence().insert(TS_CARD_CONTROL,  	 TE_TO_SELECTOR_WAIT,    		 TS_SELECTOR_WAITING);
                getIncidence().insert(TS_PIN_CONTROL,  	 TE_TO_SELECTOR_WAIT,    		 TS_SELECTOR_WAITING);

                getIncidence().insert(TS_SELECTOR_WAITING, 	         TE_TO_IDLE_FROM_BUSY,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SELECTOR_WAITING, 	         TE_TO_TRANSIT,         TS_TRANSIT);
                getIncidence().insert(TS_SELECTOR_WAITING,               TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_SELECTOR_WAITING,               TE_BADGE_SWIPED,       TS_2ND_SWIPE_CONTROL);

                getIncidence().insert(TS_2ND_SWIPE_CONTROL,     TE_TO_CARD_INCORRECT,  TS_CARD_INCORRECT);
                getIncidence().insert(TS_2ND_SWIPE_CONTROL,     TE_TO_TRANSIT,         TS_TRANSIT);
                getIncidence().insert(TS_2ND_SWIPE_CONTROL,     TE_TO_BUSY,            TS_BUSY);

                // The second-swipe PIN states mirror the second-card ones. Each exits to transit,
                // card incorrect or busy, and cancelling goes to card incorrect.
                getIncidence().insert(TS_2ND_SWIPE_CONTROL,  	 TE_TO_PIN_INTERACTIVE,    		 TS_2ND_SWIPE_PIN_INTER);
                getIncidence().insert(TS_2ND_SWIPE_PIN_INTER,	TE_TO_PIN_CONTROL, 	 TS_2ND_SWIPE_PIN_CTRL);
                getIncidence().insert(TS_2ND_SWIPE_PIN_INTER,	TE_TO_IDLE_FROM_BUSY,          TS_CARD_INCORRECT);
                getIncidence().insert(TS_2ND_SWIPE_PIN_INTER,	TE_TO_CARD_INCORRECT,          TS_CARD_INCORRECT);
                getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL,    TE_TO_TRANSIT, 		TS_TRANSIT);
                getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL,    TE_TO_CARD_INCORRECT,          TS_CARD_INCORRECT);
                getIncidence().insert(TS_2ND_SWIPE_PIN_CTRL,    TE_TO_BUSY, 	        TS_BUSY);
	}

}
