package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * VehicleT35Signals is the finite state machine vocabulary of
 * {@link VehicleT35SequenceImpl}: the reading spire and passing spire
 * signals.
 *
 * <p>Each signal id is paired with an {@code FsmEvent} carrying the same id
 * and the signal's name. With traditional ids the signals take fixed values
 * starting at {@code 0x00080000}; otherwise each id is taken from
 * {@link IdShop}.
 */
public interface VehicleT35Signals {

    /**
     * Traditional ids start at 0x00080000 here too, so they coincide with other vocabularies in
     * this package. They are distinct only within this interface.
     */
    boolean TID = StateMachine.TRADITIONAL_IDS;

    // ───── Reading spire signals ─────────────────────────────────────────

    /** Reading spire occupied. */
    Integer SIGNAL_READING_SPIRE_ON  = TID ? new Integer(0x00080000) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_READING_SPIRE_ON  =
            new FsmEvent(SIGNAL_READING_SPIRE_ON, "SIGNAL_READING_SPIRE_ON", true);

    /** Reading spire free. */
    Integer SIGNAL_READING_SPIRE_OFF = TID ? new Integer(0x00080001) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_READING_SPIRE_OFF =
            new FsmEvent(SIGNAL_READING_SPIRE_OFF, "SIGNAL_READING_SPIRE_OFF", true);

    // ───── Passing spire signals ─────────────────────────────────────────

    Integer SIGNAL_PASSING_SPIRE_ON    = TID ? new Integer(0x00080002) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_PASSING_SPIRE_ON  =
            new FsmEvent(SIGNAL_PASSING_SPIRE_ON, "SIGNAL_PASSING_SPIRE_ON", true);

    Integer SIGNAL_PASSING_SPIRE_OFF    = TID ? new Integer(0x00080003) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_PASSING_SPIRE_OFF  =
            new FsmEvent(SIGNAL_PASSING_SPIRE_OFF, "SIGNAL_PASSING_SPIRE_OFF", true);

}
