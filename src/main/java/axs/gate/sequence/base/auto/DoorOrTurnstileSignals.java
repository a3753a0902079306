/*
 * Declares the door input's two signal ids and their FsmEvent wrappers, used by the gate
 * sequence's input checks and transitions.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface DoorOrTurnstileSignals {

    /**
     * With TRADITIONAL_IDS the ids are fixed constants; otherwise each is taken from IdShop when
     * the interface initializes.
     */
    static final boolean TID = StateMachine.TRADITIONAL_IDS;

    // door opened
    static final Integer IN_DOOR_STATE_ON = TID ? new Integer( 524288 )
	    : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_DOOR_STATE_ON = new FsmEvent( IN_DOOR_STATE_ON,
	    "IN_DOOR_STATE_ON", true );
    // door closed again
    public static final Integer IN_DOOR_STATE_OFF = TID ? new Integer( 524289 )
	    : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_DOOR_STATE_OFF = new FsmEvent( IN_DOOR_STATE_OFF,
	    "IN_DOOR_STATE_OFF", true );
}
