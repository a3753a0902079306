/*
 * Supplies the second-way on and off signal ids with their FsmEvent wrappers. In traditional-id
 * mode they carry the same two literals as the door signals of the other sequences; otherwise
 * IdShop.sellInteger supplies them.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface AeroCaL4Signals {
    static final boolean TID = StateMachine.TRADITIONAL_IDS;
    static public final Integer SIGNAL_SECOND_WAY_ON = (TID) ? new Integer(0x00080000) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_SECOND_WAY_ON = new FsmEvent(SIGNAL_SECOND_WAY_ON, "SIGNAL_SECOND_WAY_ON", true);
    static public final Integer SIGNAL_SECOND_WAY_OFF = (TID) ? new Integer(0x00080001) : IdShop.sellInteger();
    static public final FsmEvent G_EVENT_SIGNAL_SECOND_WAY_OFF = new FsmEvent(SIGNAL_SECOND_WAY_OFF, "SIGNAL_SECOND_WAY_OFF", true);
}
