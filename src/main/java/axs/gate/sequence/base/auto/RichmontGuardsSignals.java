/*
 * Declares the door open and door close signal ids with their FsmEvent wrappers. When
 * StateMachine.TRADITIONAL_IDS is set, the ids are fixed constants; otherwise each one is drawn
 * from IdShop.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface RichmontGuardsSignals {
    boolean TID = StateMachine.TRADITIONAL_IDS;
    /**
     * The fixed values are consecutive, so ON and OFF stay distinct in traditional mode.
     */
    Integer SIGNAL_OPEN_DOOR_ON = RichmontGuardsSignals.TID ? 
            new Integer(524288) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_ON = new FsmEvent(SIGNAL_OPEN_DOOR_ON,
            "SIGNAL_OPEN_DOOR_ON", true);
    Integer SIGNAL_OPEN_DOOR_OFF = RichmontGuardsSignals.TID ? 
            new Integer(524289) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_OFF,
            "SIGNAL_OPEN_DOOR_OFF", true);
}
