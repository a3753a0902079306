/*
 * Declares on and off signal ids for doors A and B, each paired with a named FsmEvent. When
 * TRADITIONAL_IDS is set, the four ids are consecutive literals, and door A uses the same two
 * values as the single-door signal interfaces. Otherwise each id comes from IdShop.sellInteger
 * when the interface initializes.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface CorridorSignals {
    static final boolean TID = StateMachine.TRADITIONAL_IDS;
    static public final Integer SIGNAL_OPEN_DOOR_A_ON = (TID) ? new Integer(0x00080000) : IdShop.sellInteger();
    /**
     * Each event is declared right after its id because fields initialize in textual order, so the
     * id is already set when the event is built.
     */
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_A_ON = new FsmEvent(SIGNAL_OPEN_DOOR_A_ON, "SIGNAL_OPEN_DOOR_A_ON", true);
    static public final Integer SIGNAL_OPEN_DOOR_A_OFF = (TID) ? new Integer(0x00080001) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_A_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_A_OFF, "SIGNAL_OPEN_DOOR_A_OFF", true);
    static public final Integer SIGNAL_OPEN_DOOR_B_ON = (TID) ? new Integer(0x00080002) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_B_ON = new FsmEvent(SIGNAL_OPEN_DOOR_B_ON, "SIGNAL_OPEN_DOOR_B_ON", true);
    static public final Integer SIGNAL_OPEN_DOOR_B_OFF = (TID) ? new Integer(0x00080003) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_B_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_B_OFF, "SIGNAL_OPEN_DOOR_B_OFF", true);
}
