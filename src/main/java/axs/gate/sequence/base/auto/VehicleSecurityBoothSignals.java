/*
 * Declares the signal vocabulary of the vehicle security booth sequence as constants. Each signal
 * is an Integer id followed by an FsmEvent built from that id and the signal's name. The single
 * flag TID decides how every id is made: either a fixed hexadecimal value counting up from
 * 0x00080000 in declaration order, or the next value taken from IdShop. Any class that implements
 * this interface can use these ids and events by their simple names when it wires or fires
 * transitions.
 */
package axs.gate.sequence.base.auto;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * VehicleSecurityBoothSignals is the finite state machine vocabulary of the
 * vehicle security booth sequence.
 *
 * <p>Each signal id is paired with an {@code FsmEvent} carrying the same id and
 * the signal's name. With traditional ids the signals take fixed values starting
 * at {@code 0x00080000}; otherwise each id is taken from {@link IdShop}.
 */
public interface VehicleSecurityBoothSignals {

    /**
     * Read once, when the interface is initialised, and then fixed for every constant below, so
     * the whole vocabulary is either all fixed values or all shop values, never a mix.
     */
    boolean TID = StateMachine.TRADITIONAL_IDS;

    // ───── Aggregate barrier signals ──────────────────────────────────────

    Integer AGG_BARRIERS_OPEN_ON = TID ? new Integer(0x00080000) : IdShop.sellInteger();
    /**
     * The event is declared after its id because interface field initialisers run in textual
     * order; a forward reference to the id by simple name would not compile. Every pair below
     * keeps this order.
     */
    FsmEvent G_EVENT_AGG_BARRIERS_OPEN_ON =
            new FsmEvent(AGG_BARRIERS_OPEN_ON, "AGG_BARRIERS_OPEN_ON", true);

    /**
     * In traditional mode the two ids of an ON/OFF pair are adjacent, with ON even and OFF one
     * higher: here 0x00080000 and 0x00080001.
     */
    Integer AGG_BARRIERS_OPEN_OFF = TID ? new Integer(0x00080001) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_BARRIERS_OPEN_OFF =
            new FsmEvent(AGG_BARRIERS_OPEN_OFF, "AGG_BARRIERS_OPEN_OFF", true);

    /**
     * With IdShop the ids are handed out in the textual order of these declarations, so moving a
     * line changes which number each name receives, and the actual values also depend on how many
     * ids were sold before this interface was initialised.
     */
    Integer AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON = TID ? new Integer(0x00080002) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON =
            new FsmEvent(AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON, "AGG_BARRIERS_OPEN_OR_CAR_INSIDE_ON", true);

    Integer AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF = TID ? new Integer(0x00080003) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF =
            new FsmEvent(AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF, "AGG_BARRIERS_OPEN_OR_CAR_INSIDE_OFF", true);

    // ───── Vehicle-in-booth presence ──────────────────────────────────────

    Integer AGG_VEHICLE_IN_BOOTH_ENTRY_ON = TID ? new Integer(0x00080004) : IdShop.sellInteger();
    /**
     * The entry and exit presence pairs continue the same numbering: ENTRY_ON is 0x00080004, the
     * fifth id, after the four barrier signals at offsets 0 through 3.
     */
    FsmEvent G_EVENT_AGG_VEHICLE_IN_BOOTH_ENTRY_ON =
            new FsmEvent(AGG_VEHICLE_IN_BOOTH_ENTRY_ON, "AGG_VEHICLE_IN_BOOTH_ENTRY_ON", true);

    Integer AGG_VEHICLE_IN_BOOTH_ENTRY_OFF = TID ? new Integer(0x00080005) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_VEHICLE_IN_BOOTH_ENTRY_OFF =
            new FsmEvent(AGG_VEHICLE_IN_BOOTH_ENTRY_OFF, "AGG_VEHICLE_IN_BOOTH_ENTRY_OFF", true);

    Integer AGG_VEHICLE_IN_BOOTH_EXIT_ON = TID ? new Integer(0x00080006) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_VEHICLE_IN_BOOTH_EXIT_ON =
            new FsmEvent(AGG_VEHICLE_IN_BOOTH_EXIT_ON, "AGG_VEHICLE_IN_BOOTH_EXIT_ON", true);

    Integer AGG_VEHICLE_IN_BOOTH_EXIT_OFF = TID ? new Integer(0x00080007) : IdShop.sellInteger();
    FsmEvent G_EVENT_AGG_VEHICLE_IN_BOOTH_EXIT_OFF =
            new FsmEvent(AGG_VEHICLE_IN_BOOTH_EXIT_OFF, "AGG_VEHICLE_IN_BOOTH_EXIT_OFF", true);

    // ───── Barrier-state inputs ───────────────────────────────────────────

    Integer IN_BARRIER_STATE_OUTSIDE_ON = TID ? new Integer(0x00080008) : IdShop.sellInteger();
    /**
     * The barrier-state inputs take offsets 8 through 11, that is 0x00080008 to 0x0008000B.
     */
    FsmEvent G_EVENT_IN_BARRIER_STATE_OUTSIDE_ON =
            new FsmEvent(IN_BARRIER_STATE_OUTSIDE_ON, "IN_BARRIER_STATE_OUTSIDE_ON", true);

    Integer IN_BARRIER_STATE_OUTSIDE_OFF = TID ? new Integer(0x00080009) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_BARRIER_STATE_OUTSIDE_OFF =
            new FsmEvent(IN_BARRIER_STATE_OUTSIDE_OFF, "IN_BARRIER_STATE_OUTSIDE_OFF", true);

    Integer IN_BARRIER_STATE_INSIDE_ON = TID ? new Integer(0x0008000A) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_BARRIER_STATE_INSIDE_ON =
            new FsmEvent(IN_BARRIER_STATE_INSIDE_ON, "IN_BARRIER_STATE_INSIDE_ON", true);

    Integer IN_BARRIER_STATE_INSIDE_OFF = TID ? new Integer(0x0008000B) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_BARRIER_STATE_INSIDE_OFF =
            new FsmEvent(IN_BARRIER_STATE_INSIDE_OFF, "IN_BARRIER_STATE_INSIDE_OFF", true);

    // ───── Spire inputs ───────────────────────────────────────────────────

    Integer IN_SPIRE_OUTSIDE_PRESENCE_ON = TID ? new Integer(0x0008000C) : IdShop.sellInteger();
    /**
     * The spire inputs form five ON/OFF pairs, ten ids from 0x0008000C up to 0x00080015.
     */
    FsmEvent G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_ON =
            new FsmEvent(IN_SPIRE_OUTSIDE_PRESENCE_ON, "IN_SPIRE_OUTSIDE_PRESENCE_ON", true);

    Integer IN_SPIRE_OUTSIDE_PRESENCE_OFF = TID ? new Integer(0x0008000D) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_OUTSIDE_PRESENCE_OFF =
            new FsmEvent(IN_SPIRE_OUTSIDE_PRESENCE_OFF, "IN_SPIRE_OUTSIDE_PRESENCE_OFF", true);

    Integer IN_SPIRE_CENTRAL_EXIT_ON = TID ? new Integer(0x0008000E) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_EXIT_ON =
            new FsmEvent(IN_SPIRE_CENTRAL_EXIT_ON, "IN_SPIRE_CENTRAL_EXIT_ON", true);

    Integer IN_SPIRE_CENTRAL_EXIT_OFF = TID ? new Integer(0x0008000F) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_EXIT_OFF =
            new FsmEvent(IN_SPIRE_CENTRAL_EXIT_OFF, "IN_SPIRE_CENTRAL_EXIT_OFF", true);

    Integer IN_SPIRE_CENTRAL_ENTRY_ON = TID ? new Integer(0x00080010) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_ENTRY_ON =
            new FsmEvent(IN_SPIRE_CENTRAL_ENTRY_ON, "IN_SPIRE_CENTRAL_ENTRY_ON", true);

    Integer IN_SPIRE_CENTRAL_ENTRY_OFF = TID ? new Integer(0x00080011) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_ENTRY_OFF =
            new FsmEvent(IN_SPIRE_CENTRAL_ENTRY_OFF, "IN_SPIRE_CENTRAL_ENTRY_OFF", true);

    /**
     * Hexadecimal counting carries past 0x0008000F into 0x00080010, so the values stay consecutive
     * even where the last hex digit rolls over.
     */
    Integer IN_SPIRE_CENTRAL_BIDI_ON = TID ? new Integer(0x00080012) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_BIDI_ON =
            new FsmEvent(IN_SPIRE_CENTRAL_BIDI_ON, "IN_SPIRE_CENTRAL_BIDI_ON", true);

    Integer IN_SPIRE_CENTRAL_BIDI_OFF = TID ? new Integer(0x00080013) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_CENTRAL_BIDI_OFF =
            new FsmEvent(IN_SPIRE_CENTRAL_BIDI_OFF, "IN_SPIRE_CENTRAL_BIDI_OFF", true);

    Integer IN_SPIRE_INSIDE_PRESENCE_ON = TID ? new Integer(0x00080014) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_INSIDE_PRESENCE_ON =
            new FsmEvent(IN_SPIRE_INSIDE_PRESENCE_ON, "IN_SPIRE_INSIDE_PRESENCE_ON", true);

    Integer IN_SPIRE_INSIDE_PRESENCE_OFF = TID ? new Integer(0x00080015) : IdShop.sellInteger();
    FsmEvent G_EVENT_IN_SPIRE_INSIDE_PRESENCE_OFF =
            new FsmEvent(IN_SPIRE_INSIDE_PRESENCE_OFF, "IN_SPIRE_INSIDE_PRESENCE_OFF", true);

    // ───── Security photocell ─────────────────────────────────────────────

    Integer IN_SECURITY_PHOTOCELL_ON = TID ? new Integer(0x00080016) : IdShop.sellInteger();
    /**
     * The photocell pair is given the final two fixed values, 0x00080016 and 0x00080017.
     */
    FsmEvent G_EVENT_IN_SECURITY_PHOTOCELL_ON =
            new FsmEvent(IN_SECURITY_PHOTOCELL_ON, "IN_SECURITY_PHOTOCELL_ON", true);

    Integer IN_SECURITY_PHOTOCELL_OFF = TID ? new Integer(0x00080017) : IdShop.sellInteger();
    /**
     * 0x17 is 23, so the fixed ids span 0x00080000 to 0x00080017, which is 24 values for 12 pairs.
     * A new signal added in traditional mode would take 0x00080018 to keep the sequence unbroken.
     */
    FsmEvent G_EVENT_IN_SECURITY_PHOTOCELL_OFF =
            new FsmEvent(IN_SECURITY_PHOTOCELL_OFF, "IN_SECURITY_PHOTOCELL_OFF", true);

}
