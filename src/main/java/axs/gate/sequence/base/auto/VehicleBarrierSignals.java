/*
 * Declares the identifiers and state-machine events for a vehicle barrier's signals: gate
 * availability for entry and exit, open or closed, the entry and exit spires, the open and closed
 * inputs, and effraction. Each signal comes as an ON/OFF pair. Each pair consists of an Integer id
 * followed by an FsmEvent that wraps that id, its own name as text and the flag true. Classes
 * implementing or referring to this interface share these constants.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

public interface VehicleBarrierSignals
{
    /**
     * StateMachine.TRADITIONAL_IDS is read once here, during interface initialization, and it
     * decides how every id below is chosen. When true, the ids are the fixed consecutive numbers
     * written out. When false, each id is whatever IdShop.sellInteger() returns, and the calls
     * happen in declaration order.
     */
    static final boolean TID = StateMachine.TRADITIONAL_IDS;

    /**
     * With TID true, the ids run from 524288 to 524305 in steps of one, so ON signals get even
     * values and OFF signals odd ones. For example, IN_EXIT_SPIRE_ON is 524288 + 10 = 524298.
     */
    static final Integer GATE_AVAILABLE_ENTRY_ON = TID ? new Integer(524288) : IdShop.sellInteger();
    /**
     * Interface fields are initialized in textual order, so each id must stay declared above its
     * event. If the order were swapped, the FsmEvent would be built with a null id.
     */
    static final FsmEvent G_EVENT_GATE_AVAILABLE_ENTRY_ON = new FsmEvent(GATE_AVAILABLE_ENTRY_ON, "GATE_AVAILABLE_ENTRY_ON", true);
    static final Integer GATE_AVAILABLE_ENTRY_OFF = TID ? new Integer(524289) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_ENTRY_OFF = new FsmEvent(GATE_AVAILABLE_ENTRY_OFF, "GATE_AVAILABLE_ENTRY_OFF", true);
    static final Integer GATE_AVAILABLE_EXIT_ON = TID ? new Integer(524290) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_EXIT_ON = new FsmEvent(GATE_AVAILABLE_EXIT_ON, "GATE_AVAILABLE_EXIT_ON", true);
    static final Integer GATE_AVAILABLE_EXIT_OFF = TID ? new Integer(524291) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_EXIT_OFF = new FsmEvent(GATE_AVAILABLE_EXIT_OFF, "GATE_AVAILABLE_EXIT_OFF", true);
    static final Integer GATE_AVAILABLE_CLOSED_ENTRY_ON = TID ? new Integer(524292) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_ON = new FsmEvent(GATE_AVAILABLE_CLOSED_ENTRY_ON, "GATE_AVAILABLE_CLOSED_ENTRY_ON", true);
    static final Integer GATE_AVAILABLE_CLOSED_ENTRY_OFF = TID ? new Integer(524293) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_OFF = new FsmEvent(GATE_AVAILABLE_CLOSED_ENTRY_OFF, "GATE_AVAILABLE_CLOSED_ENTRY_OFF", true);
    static final Integer GATE_AVAILABLE_CLOSED_EXIT_ON = TID ? new Integer(524294) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_ON = new FsmEvent(GATE_AVAILABLE_CLOSED_EXIT_ON, "GATE_AVAILABLE_CLOSED_EXIT_ON", true);
    static final Integer GATE_AVAILABLE_CLOSED_EXIT_OFF = TID ? new Integer(524295) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_OFF = new FsmEvent(GATE_AVAILABLE_CLOSED_EXIT_OFF, "GATE_AVAILABLE_CLOSED_EXIT_OFF", true);
    static final Integer IN_ENTRY_SPIRE_ON = TID ? new Integer(524296) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_ENTRY_SPIRE_ON = new FsmEvent(IN_ENTRY_SPIRE_ON, "IN_ENTRY_SPIRE_ON", true);
    static final Integer IN_ENTRY_SPIRE_OFF = TID ? new Integer(524297) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_ENTRY_SPIRE_OFF = new FsmEvent(IN_ENTRY_SPIRE_OFF, "IN_ENTRY_SPIRE_OFF", true);
    static final Integer IN_EXIT_SPIRE_ON = TID ? new Integer(524298) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_EXIT_SPIRE_ON = new FsmEvent(IN_EXIT_SPIRE_ON, "IN_EXIT_SPIRE_ON", true);
    static final Integer IN_EXIT_SPIRE_OFF = TID ? new Integer(524299) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_EXIT_SPIRE_OFF = new FsmEvent(IN_EXIT_SPIRE_OFF, "IN_EXIT_SPIRE_OFF", true);
    static final Integer IN_OPEN_ON = TID ? new Integer(524300) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_OPEN_ON = new FsmEvent(IN_OPEN_ON, "IN_OPEN_ON", true);
    static final Integer IN_OPEN_OFF = TID ? new Integer(524301) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_OPEN_OFF = new FsmEvent(IN_OPEN_OFF, "IN_OPEN_OFF", true);
    static final Integer IN_CLOSED_ON = TID ? new Integer(524302) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_CLOSED_ON = new FsmEvent(IN_CLOSED_ON, "IN_CLOSED_ON", true);
    static final Integer IN_CLOSED_OFF = TID ? new Integer(524303) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_CLOSED_OFF = new FsmEvent(IN_CLOSED_OFF, "IN_CLOSED_OFF", true);
    static final Integer IN_EFFRACTION_ON = TID ? new Integer(524304) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_EFFRACTION_ON = new FsmEvent(IN_EFFRACTION_ON, "IN_EFFRACTION_ON", true);
    /**
     * IN_EFFRACTION_OFF is the last of 18 ids, giving 524288 + 17 = 524305 under fixed numbering.
     * A new signal added below it would take 524306 to keep the sequence unbroken.
     */
    static final Integer IN_EFFRACTION_OFF = TID ? new Integer(524305) : IdShop.sellInteger();
    static final FsmEvent G_EVENT_IN_EFFRACTION_OFF = new FsmEvent(IN_EFFRACTION_OFF, "IN_EFFRACTION_OFF", true);

}
