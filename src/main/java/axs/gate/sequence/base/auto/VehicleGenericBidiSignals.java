/*
 * Declares the input signals of the two-way vehicle gate as Integer ids, each paired with an
 * FsmEvent that carries the same id and its name. The sequence uses the ids as transition keys. It
 * passes the gate-open events to CheckInputGateCommand as the expected input states.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * <pre>
 *  signals of VehicleGenericBidi
 *</pre>
 */
public interface VehicleGenericBidiSignals
{
    /**
     * Read once when the interface is initialized; it decides for every id below whether a fixed
     * constant or an IdShop id is used.
     */
    public static final boolean TID = StateMachine.TRADITIONAL_IDS;
    /**
     * When TID is false, each id is whatever IdShop.sellInteger returns at initialization. The
     * fields are initialized in declaration order, so reordering them changes which id each gets.
     */
    public static final Integer IN_ENTRY_PRESENCE_ON   = TID ? new Integer(0x80000)    : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_ENTRY_PRESENCE_ON = new FsmEvent(IN_ENTRY_PRESENCE_ON, "IN_ENTRY_PRESENCE_ON", true);
    public static final Integer IN_ENTRY_PRESENCE_OFF  = TID ? new Integer(0x80001)    : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_ENTRY_PRESENCE_OFF = new FsmEvent(IN_ENTRY_PRESENCE_OFF, "IN_ENTRY_PRESENCE_OFF", true);
    public static final Integer IN_EXIT_PRESENCE_ON  = TID ? new Integer(0x80002)  : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_EXIT_PRESENCE_ON = new FsmEvent(IN_EXIT_PRESENCE_ON, "IN_EXIT_PRESENCE_ON", true);
    public static final Integer IN_EXIT_PRESENCE_OFF = TID ? new Integer(0x80003)     : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_EXIT_PRESENCE_OFF = new FsmEvent(IN_EXIT_PRESENCE_OFF, "IN_EXIT_PRESENCE_OFF", true);

    public static final Integer IN_ENTRY_TRANSITED_ON =  TID ? new Integer(0x80004) : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_ENTRY_TRANSITED_ON = new FsmEvent(IN_ENTRY_TRANSITED_ON, "IN_ENTRY_TRANSITED_ON", true);
    public static final Integer IN_ENTRY_TRANSITED_OFF = TID ? new Integer(0x80005)   : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_ENTRY_TRANSITED_OFF= new FsmEvent(IN_ENTRY_TRANSITED_OFF, "IN_ENTRY_TRANSITED_OFF", true);
    public static final Integer IN_EXIT_TRANSITED_ON =  TID ? new Integer(0x80006) : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_EXIT_TRANSITED_ON= new FsmEvent(IN_EXIT_TRANSITED_ON, "IN_EXIT_TRANSITED_ON", true);
    public static final Integer IN_EXIT_TRANSITED_OFF = TID ? new Integer(0x80007)  : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_EXIT_TRANSITED_OFF= new FsmEvent(IN_EXIT_TRANSITED_OFF, "IN_EXIT_TRANSITED_OFF", true);
    /**
     * This gate-open pair is the one the sequence checks on input 4, expecting ON right after
     * opening and OFF while it waits for the gate to close.
     */
    public static final Integer IN_GATE_OPEN_ON =  TID ? new Integer(0x80008)  : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_GATE_OPEN_ON= new FsmEvent(IN_GATE_OPEN_ON, "IN_GATE_OPEN_ON", true);
    public static final Integer IN_GATE_OPEN_OFF = TID ? new Integer(0x80009)  : IdShop.sellInteger();
    public static final FsmEvent G_EVENT_IN_GATE_OPEN_OFF = new FsmEvent(IN_GATE_OPEN_OFF, "IN_GATE_OPEN_OFF", true);
}
