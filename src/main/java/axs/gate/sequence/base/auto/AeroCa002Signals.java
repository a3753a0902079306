/*
 * Supplies the door-open and door-closed signal ids and their named FsmEvent wrappers. With
 * TRADITIONAL_IDS set, the ids are fixed literals; otherwise IdShop.sellInteger assigns them.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface AeroCa002Signals {
    static final boolean TID = StateMachine.TRADITIONAL_IDS;
    static public final Integer SIGNAL_OPEN_DOOR_ON = (TID) ? new Integer(0x00080000) : IdShop.sellInteger();
    /**
     * Declared after SIGNAL_OPEN_DOOR_ON since interface fields initialize in textual order; the
     * event needs the id already set.
     */
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_ON = new FsmEvent(SIGNAL_OPEN_DOOR_ON, "SIGNAL_OPEN_DOOR_ON", true);
    static public final Integer SIGNAL_OPEN_DOOR_OFF = (TID) ? new Integer(0x00080001) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_OFF, "SIGNAL_OPEN_DOOR_OFF", true);
}
