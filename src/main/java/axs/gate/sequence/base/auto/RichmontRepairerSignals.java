/*
 * Declares door open and close signal ids with FsmEvent wrappers, using the same names and fixed
 * traditional values as RichmontGuardsSignals. In non-traditional mode, each id comes from IdShop
 * when the interface is initialized.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface RichmontRepairerSignals {
    boolean TID = StateMachine.TRADITIONAL_IDS;
    Integer SIGNAL_OPEN_DOOR_ON = RichmontRepairerSignals.TID ? 
            new Integer(524288) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_ON = new FsmEvent(SIGNAL_OPEN_DOOR_ON,
            "SIGNAL_OPEN_DOOR_ON", true);
    Integer SIGNAL_OPEN_DOOR_OFF = RichmontRepairerSignals.TID ? 
            new Integer(524289) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_OPEN_DOOR_OFF = new FsmEvent(SIGNAL_OPEN_DOOR_OFF,
            "SIGNAL_OPEN_DOOR_OFF", true);
}
