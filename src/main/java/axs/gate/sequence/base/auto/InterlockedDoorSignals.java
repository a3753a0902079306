/*
 * Declares the door-specific signal ids of the interlocked door sequence and, for each one, an
 * FsmEvent that pairs the id with its name. The sequence uses the ids as transition keys and
 * passes the on/off event pairs to its input-check commands.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface InterlockedDoorSignals {
    /**
     * Read once, when the interface is initialized: when true, every id is a fixed literal;
     * otherwise each one comes from IdShop.sellInteger, taken in declaration order.
     */
    final static boolean TID = StateMachine.TRADITIONAL_IDS;
    final static Integer DOOR_FORCED_BIDI_ON = TID ? new Integer(524288) : IdShop.sellInteger();
    /**
     * Each FsmEvent is declared after its id because it reads that field during initialization;
     * the fixed literals run consecutively, one for each id.
     */
    final static FsmEvent G_EVENT_DOOR_FORCED_BIDI_ON = new FsmEvent(DOOR_FORCED_BIDI_ON, "DOOR_FORCED_BIDI_ON", true);
    final static Integer DOOR_FORCED_BIDI_OFF = TID ? new Integer(524289) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_DOOR_FORCED_BIDI_OFF = new FsmEvent(DOOR_FORCED_BIDI_OFF, "DOOR_FORCED_BIDI_OFF", true);
    final static Integer IN_DOOR_STATE_ENTRY_ON = TID ? new Integer(524290) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_DOOR_STATE_ENTRY_ON = new FsmEvent(IN_DOOR_STATE_ENTRY_ON, "IN_DOOR_STATE_ENTRY_ON", true);
    final static Integer IN_DOOR_STATE_ENTRY_OFF = TID ? new Integer(524291) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_DOOR_STATE_ENTRY_OFF = new FsmEvent(IN_DOOR_STATE_ENTRY_OFF, "IN_DOOR_STATE_ENTRY_OFF", true);
    final static Integer IN_DOOR_STATE_EXIT_ON = TID ? new Integer(524292) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_DOOR_STATE_EXIT_ON = new FsmEvent(IN_DOOR_STATE_EXIT_ON, "IN_DOOR_STATE_EXIT_ON", true);
    final static Integer IN_DOOR_STATE_EXIT_OFF = TID ? new Integer(524293) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_DOOR_STATE_EXIT_OFF = new FsmEvent(IN_DOOR_STATE_EXIT_OFF, "IN_DOOR_STATE_EXIT_OFF", true);
    final static Integer IN_INTERLOCK_ON = TID ? new Integer(524294) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_INTERLOCK_ON = new FsmEvent(IN_INTERLOCK_ON, "IN_INTERLOCK_ON", true);
    final static Integer IN_INTERLOCK_OFF = TID ? new Integer(524295) : IdShop.sellInteger();
    final static FsmEvent G_EVENT_IN_INTERLOCK_OFF = new FsmEvent(IN_INTERLOCK_OFF, "IN_INTERLOCK_OFF", true);
}
