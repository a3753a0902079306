/*
 * Supplies the door-open and door-closed signal ids, each wrapped in a named FsmEvent. The ids are
 * fixed literals when TRADITIONAL_IDS is set; otherwise they come from IdShop.sellInteger.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface AeroCa001Signals  {
    static final boolean TID = StateMachine.TRADITIONAL_IDS;
    static public final Integer SIGNAL_OPEN_DOOR_ON = (TID) ? new Integer(0x00080000) : IdShop.sellInteger();
    /**
     * Each FsmEvent is declared after its Integer because interface fields initialize in textual
     * order; reversed, the event would receive null.
     */
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_ON = new FsmEvent(SIGNAL_OPEN_DOOR_ON, "SIGNAL_OPEN_DOOR_ON", true);
    static public final Integer SIGNAL_OPEN_DOOR_OFF = (TID) ? new Integer(0x00080001) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_OFF, "SIGNAL_OPEN_DOOR_OFF", true);
}
