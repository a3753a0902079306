package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * VehicleT36Signals is the finite state machine vocabulary of
 * {@link VehicleT36SequenceImpl}: the passing spire signals.
 *
 * <p>Each signal id is paired with an {@code FsmEvent} carrying the same id
 * and the signal's name. With traditional ids the signals take fixed values
 * starting at {@code 0x00080000}; otherwise each id is taken from
 * {@link IdShop}.
 */
public interface VehicleT36Signals {

    /**
     * Ids start at 0x00080000, the same start as the other vocabularies, so they are distinct only
     * within this interface.
     */
    boolean TID = StateMachine.TRADITIONAL_IDS;

    // ───── Passing-spire signals ─────────────────────────────────────────

    /** Passing spire occupied; completes the cycle in {@code read_openEntry}. */
    Integer SIGNAL_PASSING_SPIRE_ON = TID ? new Integer(0x00080000) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_PASSING_SPIRE_ON  =
            new FsmEvent(SIGNAL_PASSING_SPIRE_ON, "SIGNAL_PASSING_SPIRE_ON", true);

    /** Passing spire free. */
    Integer SIGNAL_PASSING_SPIRE_OFF = TID ? new Integer(0x00080001) : IdShop.sellInteger();
    FsmEvent G_EVENT_SIGNAL_PASSING_SPIRE_OFF =
            new FsmEvent(SIGNAL_PASSING_SPIRE_OFF, "SIGNAL_PASSING_SPIRE_OFF", true);

}
