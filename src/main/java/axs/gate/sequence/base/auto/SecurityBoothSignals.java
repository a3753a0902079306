/*
 * Declares six signal ids, for the aggregate entry-or-exit state and for each door's on and off
 * state, each paired with a named FsmEvent. Interface fields are implicitly static and final and
 * are initialized in textual order.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface SecurityBoothSignals {

    /**
     * When true, each id is a fixed consecutive number. Otherwise each id comes from
     * IdShop.sellInteger() in declaration order, so reordering the fields changes which id each
     * signal gets.
     */
    boolean TID = StateMachine.TRADITIONAL_IDS;

    Integer ENTRY_OR_EXIT_STATE_ON = TID ? new Integer(524288) : IdShop.sellInteger();
    FsmEvent G_EVENT_ENTRY_OR_EXIT_STATE_ON = new FsmEvent(ENTRY_OR_EXIT_STATE_ON, "ENTRY_OR_EXIT_STATE_ON", true);

    Integer ENTRY_OR_EXIT_STATE_OFF = TID ? new Integer(524289) : IdShop.sellInteger();
    FsmEvent G_EVENT_ENTRY_OR_EXIT_STATE_OFF = new FsmEvent(ENTRY_OR_EXIT_STATE_OFF, "ENTRY_OR_EXIT_STATE_OFF", true);

    Integer IN_ENTRY_DOOR_STATE_ON = TID ? new Integer(524290) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_ENTRY_DOOR_STATE_ON = new FsmEvent(IN_ENTRY_DOOR_STATE_ON, "IN_ENTRY_DOOR_STATE_ON", true);

    Integer IN_ENTRY_DOOR_STATE_OFF = TID ? new Integer(524291) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_ENTRY_DOOR_STATE_OFF = new FsmEvent(IN_ENTRY_DOOR_STATE_OFF, "IN_ENTRY_DOOR_STATE_OFF", true);

    Integer IN_EXIT_DOOR_STATE_ON = TID ? new Integer(524292) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_EXIT_DOOR_STATE_ON = new FsmEvent(IN_EXIT_DOOR_STATE_ON, "IN_EXIT_DOOR_STATE_ON", true);

    Integer IN_EXIT_DOOR_STATE_OFF = TID ? new Integer(524293) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_EXIT_DOOR_STATE_OFF = new FsmEvent(IN_EXIT_DOOR_STATE_OFF, "IN_EXIT_DOOR_STATE_OFF", true);

}
