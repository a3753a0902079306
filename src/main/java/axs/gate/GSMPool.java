package axs.gate;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.IdShop;

/**
 * Shared pool of gate state ids (GS_*), gate event ids (GE_*) and their FsmEvent wrappers. Each id
 * is fixed only when TID is true; otherwise each one is issued by IdShop.sellInteger() during
 * interface initialization, so its value depends on the order in which the fields are initialized.
 */
public interface GSMPool {
    
    /**
     * Read once, when this interface is initialized. Every GS_ and GE_ field below depends on it,
     * so changing StateMachine.TRADITIONAL_IDS afterwards does not renumber ids that already
     * exist.
     */
    public static final boolean TID = StateMachine.TRADITIONAL_IDS;
    
//GATESTATES    
  /** O-O = Traffic on both directions is allowed
    (optical barriers of the gate are switched off)
  */
    public static final Integer GS_OO = TID? new Integer(327681) : IdShop.sellInteger();
    
  /** X-X = No traffic is allowed on either direction
    (barriers of the gate are switched on)
  */
    public static final Integer GS_XX = TID? new Integer(327684) : IdShop.sellInteger();
    
  /** X-O = Traffic is allowed on the backward direction only
    (only barriers of the forward direction are switched on)
  */
    public static final Integer GS_IX = TID? new Integer(327683) : IdShop.sellInteger();
    
  /** O-X = Traffic is allowed on the forward direction only
    (only barriers of the backward direction are switched on)
  */
    public static final Integer GS_XI = TID? new Integer(327682) : IdShop.sellInteger();

  /** Challenged if in the past XI has been triggered,
    grant if in the past OO has been triggered
  */
    public static final Integer GS_TRANSIT = TID? new Integer(327685) : IdShop.sellInteger();

  /** In the past OO has been triggered, now for simplicity
    traffic is allowed on both directions, but accounting is done separately
  */
    public static final Integer GS_TRANSITED = TID? new Integer(327686) : IdShop.sellInteger();

  /** Open, implicit passing challenged
  */
    public static final Integer GS_OPEN = TID? new Integer(327687) : IdShop.sellInteger();

  /** Open, implicit passing challenged, entry not counted
  */
    public static final Integer GS_OPEN_ENTRY = TID? new Integer(327688) : IdShop.sellInteger();

  /** Open, implicit passing challenged, exit not counted
  */
    public static final Integer GS_OPEN_EXIT = TID? new Integer(327689) : IdShop.sellInteger();

  /** An X was set also by an OO (when button was pressed).
  */
    public static final Integer GS_BUTTON_XX = TID? new Integer(327694) : IdShop.sellInteger();

  /** Open, passing always granted
  */
    public static final Integer GS_OO_ALWAYS_OPEN = TID? new Integer(327690) : IdShop.sellInteger();

  /** Open, passing and exit always granted
  */
    public static final Integer GS_OO_ALWAYS_OPEN_EXIT = TID? new Integer(327692) : IdShop.sellInteger();

  /** Open, passing and entry always granted
  */
    public static final Integer GS_OO_ALWAYS_OPEN_ENTRY = TID? new Integer(327691) : IdShop.sellInteger();

  /** Open, passing always granted. Event is subsequently grantOO
  */
    public static final Integer GS_OO_ALWAYS_OPEN_TRANSIT = TID? new Integer(327693) : IdShop.sellInteger();

    /**
     * Fixed value 327695 when TID is true. The state fixed values run from 327681 to 327696, and
     * PngGSMPool continues the range at 327697, so a new state needs a number that is not already
     * taken in either interface.
     */
    public static final Integer GS_EFFRACTION = TID? new Integer(327695) : IdShop.sellInteger();
    
  /** XX because of timeout
  */
    public static final Integer GS_TIMEOUT = TID? new Integer(327696) : IdShop.sellInteger();

//GATEEVENTS    
    public static final Integer GE_TO_XX_FROM_OPENS = TID? new Integer(393217) : IdShop.sellInteger();
    
  /** to open (a.k.a. emergency)
    apre porte e tripods contemporaneamente
    resta aperto fino a che non dico di chiudere (con to_close)
    resta aperto anche se triggero le celle
  */ 
    public static final Integer GE_TO_OPEN = TID? new Integer(393218) : IdShop.sellInteger();
    
    /**
     * The fixed event values are not in declaration order. For example GE_TO_IX is 393227 and
     * GE_TO_XI is 393226, so compare ids by value and never by their position in the file.
     */
    public static final Integer GE_TO_OPEN_ENTRY = TID? new Integer(393219) : IdShop.sellInteger();
    
    /**
     * Fixed value 393220, which sits between GE_TO_OPEN_ENTRY (393219) and GE_TO_ALWAYS_OPEN
     * (393221).
     */
    public static final Integer GE_TO_OPEN_EXIT = TID? new Integer(393220) : IdShop.sellInteger();
    
    /**
     * The event that pairs with this one is G_EVENT_TO_ALWAYS_OPEN, defined further down. Both
     * must share the same GE_ id.
     */
    public static final Integer GE_TO_ALWAYS_OPEN = TID? new Integer(393221) : IdShop.sellInteger();
    
    /**
     * Fixed value 393222 when TID is true.
     */
    public static final Integer GE_TO_ALWAYS_OPEN_ENTRY = TID? new Integer(393222) : IdShop.sellInteger();
    
    /**
     * Fixed value 393223 when TID is true.
     */
    public static final Integer GE_TO_ALWAYS_OPEN_EXIT = TID? new Integer(393223) : IdShop.sellInteger();
    
  /** to stop
    spegne i motori
    resta aperto fino a che non dico altrimenti (con to_open)
  */ 
    public static final Integer GE_TO_XX = TID? new Integer(393224) : IdShop.sellInteger();
    
  /** to go
  */ 
    public static final Integer GE_TO_OO = TID? new Integer(393225) : IdShop.sellInteger();
    
  /** filtra solo dopo due impulsi concordi 
  */ 
    public static final Integer GE_TO_IX = TID? new Integer(393227) : IdShop.sellInteger();
    
  /** filtra solo dopo due impulsi concordi
  */ 
    public static final Integer GE_TO_XI = TID? new Integer(393226) : IdShop.sellInteger();
    
  /** button pressed
  */ 
    public static final Integer GE_BUTTON_PRESSED = TID? new Integer(393228) : IdShop.sellInteger();
    
  /** door or tripod open
  */ 
    public static final Integer GE_DOOR_OPEN = TID? new Integer(393229) : IdShop.sellInteger();
    
  /** door or tripod closed
  */ 
    public static final Integer GE_DOOR_CLOSED = TID? new Integer(393230) : IdShop.sellInteger();
    
  /** timeout
  */ 
    public static final Integer GE_TIMEOUT = TID? new Integer(393231) : IdShop.sellInteger();
    
    /**
     * Fixed value 393239 when TID is true. The values 393232 to 393238 are taken by the passing
     * and fraud ids in PngGSMPool, so numbers in that range must not be reused here.
     */
    public static final Integer GE_EMERGENCY = TID? new Integer(393239) : IdShop.sellInteger();
    
  /** to open
  */
    public static final Integer GE_OPEN = TID? new Integer(393240) : IdShop.sellInteger();
    
    /**
     * Fixed value 393241 when TID is true.
     */
    public static final Integer GE_OPEN_ENTRY = TID? new Integer(393241) : IdShop.sellInteger();
    
    /**
     * Fixed value 393242 when TID is true.
     */
    public static final Integer GE_OPEN_EXIT = TID? new Integer(393242) : IdShop.sellInteger();
    
  /** to close
    chiude porte e tripods contemporaneamente
  */
    public static final Integer GE_LOCK = TID? new Integer(393243) : IdShop.sellInteger();

    
    /**
     * Fixed value 393244 when TID is true.
     */
    public static final Integer GE_LOCK_ENTRY = TID? new Integer(393244) : IdShop.sellInteger();

    
    /**
     * Fixed value 393245 when TID is true.
     */
    public static final Integer GE_LOCK_EXIT = TID? new Integer(393245) : IdShop.sellInteger();
    
  /** to manual
    chiude porte e tripods contemporaneamente
  */
    public static final Integer GE_MANUAL = TID? new Integer(393246) : IdShop.sellInteger();


    /**
     * Fixed value 393247 when TID is true.
     */
    public static final Integer GE_MANUAL_ENTRY = TID? new Integer(393247) : IdShop.sellInteger();
    

    /**
     * Fixed value 393248 when TID is true.
     */
    public static final Integer GE_MANUAL_EXIT = TID? new Integer(393248) : IdShop.sellInteger();
    

  /** to unchecked transit
    chiude porte e tripods contemporaneamente
  */
    public static final Integer GE_UNCHECKED_TRANSIT = TID? new Integer(393261) : IdShop.sellInteger();
    
  /** to out of order
    chiude porte e tripods contemporaneamente
  */
    public static final Integer GE_OUT_OF_ORDER = TID? new Integer(393263) : IdShop.sellInteger();
    
  /** to effraction
    chiude porte e tripods contemporaneamente
  */
    public static final Integer GE_FORCED = TID? new Integer(393265) : IdShop.sellInteger();
    
  /** from emergency
  */
    public static final Integer GE_FROM_EMERGENCY = TID? new Integer(393249) : IdShop.sellInteger();
    
  /** from open
  */
    public static final Integer GE_FROM_OPEN = TID? new Integer(393250) : IdShop.sellInteger();
    
    /**
     * Fixed value 393251 when TID is true.
     */
    public static final Integer GE_FROM_OPEN_ENTRY = TID? new Integer(393251) : IdShop.sellInteger();
    
    /**
     * Fixed value 393252 when TID is true.
     */
    public static final Integer GE_FROM_OPEN_EXIT = TID? new Integer(393252) : IdShop.sellInteger();
    
    /**
     * Fixed value 393253 when TID is true.
     */
    public static final Integer GE_FROM_LOCK = TID? new Integer(393253) : IdShop.sellInteger();
    
    /**
     * Fixed value 393254 when TID is true.
     */
    public static final Integer GE_FROM_LOCK_ENTRY = TID? new Integer(393254) : IdShop.sellInteger();
    
    /**
     * Fixed value 393255 when TID is true.
     */
    public static final Integer GE_FROM_LOCK_EXIT = TID? new Integer(393255) : IdShop.sellInteger();
    
    /**
     * Fixed value 393256 when TID is true.
     */
    public static final Integer GE_FROM_MANUAL = TID? new Integer(393256) : IdShop.sellInteger();
    
    /**
     * Fixed value 393257 when TID is true.
     */
    public static final Integer GE_FROM_MANUAL_ENTRY = TID? new Integer(393257) : IdShop.sellInteger();
    
    /**
     * Fixed value 393258 when TID is true.
     */
    public static final Integer GE_FROM_MANUAL_EXIT = TID? new Integer(393258) : IdShop.sellInteger();
    
  /** suspend
  */
    public static final Integer GE_SUSPEND = TID? new Integer(393259) : IdShop.sellInteger();

    /**
     * Fixed value 393262, which pairs with GE_UNCHECKED_TRANSIT at 393261.
     */
    public static final Integer GE_FROM_UNCHECKED_TRANSIT = TID? new Integer(393262) : IdShop.sellInteger();
    
    /**
     * Fixed value 393264, which pairs with GE_OUT_OF_ORDER at 393263.
     */
    public static final Integer GE_FROM_OUT_OF_ORDER = TID? new Integer(393264) : IdShop.sellInteger();
    
    /**
     * Fixed value 393266, which pairs with GE_FORCED at 393265.
     */
    public static final Integer GE_FROM_FORCED = TID? new Integer(393266) : IdShop.sellInteger();
    
  /** to user selected screen
  */
    public static final Integer GE_USER_SELECTED = TID? new Integer(393267) : IdShop.sellInteger();
    
  /** from user selected screen
  */
    public static final Integer GE_FROM_USER_SELECTED = TID? new Integer(393268) : IdShop.sellInteger();
    
  /** not closed
  */
    public static final Integer GE_NOT_CLOSED = TID? new Integer(393269) : IdShop.sellInteger();
    
  /** swipe chain
  */
    public static final Integer GE_SWIPE_CHAIN = TID? new Integer(393270) : IdShop.sellInteger();
    
  /** unlinked event
  */
    public static final Integer GE_UNLINKED_IO = TID? new Integer(393271) : IdShop.sellInteger();
    
  /** from unlinked event
  */
    public static final Integer GE_FROM_UNLINKED_IO = TID? new Integer(393272) : IdShop.sellInteger();
    
  /** to idle
  */
    public static final Integer GE_TO_IDLE = TID? new Integer(393273) : IdShop.sellInteger();
    
  /** entrata negata
  */
    public static final Integer GE_ENTRY_NOT_ALLOWED = TID? new Integer(393274) : IdShop.sellInteger();
    
  /** uscita negata
  */
    public static final Integer GE_EXIT_NOT_ALLOWED = TID? new Integer(393275) : IdShop.sellInteger();
    
    /**
     * Declared last but given fixed value 393260, so it is out of numeric order. With TID false it
     * is sold after every GE_ above it.
     */
    public static final Integer GE_RAW_DATA = TID? new Integer(393260) : IdShop.sellInteger();
    
    
    /**
     * The event wrappers start here. Every FsmEvent must follow the GE_ id it wraps; if one moved
     * above that field, the static initializer would pass it a null id. The text argument is only
     * a readable label, and every wrapper here passes true for the last argument.
     */
    public static final FsmEvent G_EVENT_TO_XX_FROM_OPENS = new FsmEvent(GE_TO_XX_FROM_OPENS, "From opens to XX", true);    

    /**
     * The label text differs from the name of the id. This wrapper carries GE_TO_OPEN, which is a
     * different event from GE_OPEN, wrapped by G_EVENT_OPEN.
     */
    public static final FsmEvent G_EVENT_TO_OPEN = new FsmEvent(GE_TO_OPEN, "to open (a.k.a. emergency)", true);
    
    public static final FsmEvent G_EVENT_TO_OPEN_ENTRY = new FsmEvent(GE_TO_OPEN_ENTRY, "to open entry", true);
    
    public static final FsmEvent G_EVENT_TO_OPEN_EXIT = new FsmEvent(GE_TO_OPEN_EXIT, "to open exit", true);
    
    public static final FsmEvent G_EVENT_TO_ALWAYS_OPEN = new FsmEvent(GE_TO_ALWAYS_OPEN, "to always open", true);
    
    public static final FsmEvent G_EVENT_TO_ALWAYS_OPEN_ENTRY = new FsmEvent(GE_TO_ALWAYS_OPEN_ENTRY, "to always open entry", true);
    
    public static final FsmEvent G_EVENT_TO_ALWAYS_OPEN_EXIT = new FsmEvent(GE_TO_ALWAYS_OPEN_EXIT, "to always open exit", true);
    
    public static final FsmEvent G_EVENT_TO_XX = new FsmEvent(GE_TO_XX, "to XX", true);
    
    public static final FsmEvent G_EVENT_TO_OO = new FsmEvent(GE_TO_OO, "to OO", true);
    
    public static final FsmEvent G_EVENT_TO_IX = new FsmEvent(GE_TO_IX, "to IX", true);
    
    public static final FsmEvent G_EVENT_TO_XI = new FsmEvent(GE_TO_XI, "to XI", true);
    
    public static final FsmEvent G_EVENT_BUTTON_PRESSED = new FsmEvent(GE_BUTTON_PRESSED, "button pressed", true);
    
    public static final FsmEvent G_EVENT_DOOR_OPEN = new FsmEvent(GE_DOOR_OPEN, "door or tripod open", true);
    
    public static final FsmEvent G_EVENT_DOOR_CLOSED = new FsmEvent(GE_DOOR_CLOSED, "door or tripod closed", true);
    
    public static final FsmEvent G_EVENT_TIMEOUT = new FsmEvent(GE_TIMEOUT, "timeout", true);

    /**
     * This wraps GE_EMERGENCY, not GE_TO_OPEN, even though GE_TO_OPEN is also described as
     * emergency.
     */
    public static final FsmEvent G_EVENT_EMERGENCY = new FsmEvent(GE_EMERGENCY, "to emergency", true);

    public static final FsmEvent G_EVENT_OPEN = new FsmEvent(GE_OPEN, "to open", true);

    public static final FsmEvent G_EVENT_OPEN_ENTRY = new FsmEvent(GE_OPEN_ENTRY, "to open entry", true);
    
    public static final FsmEvent G_EVENT_OPEN_EXIT = new FsmEvent(GE_OPEN_EXIT, "to open exit", true);

    public static final FsmEvent G_EVENT_LOCK = new FsmEvent(GE_LOCK, "to lock", true);

    public static final FsmEvent G_EVENT_LOCK_ENTRY = new FsmEvent(GE_LOCK_ENTRY, "to lock entry", true);
    
    public static final FsmEvent G_EVENT_LOCK_EXIT = new FsmEvent(GE_LOCK_EXIT, "to lock exit", true);

    public static final FsmEvent G_EVENT_MANUAL = new FsmEvent(GE_MANUAL, "to manual", true);

    public static final FsmEvent G_EVENT_MANUAL_ENTRY = new FsmEvent(GE_MANUAL_ENTRY, "to manual entry", true);
    
    public static final FsmEvent G_EVENT_MANUAL_EXIT = new FsmEvent(GE_MANUAL_EXIT, "to manual exit", true);

    public static final FsmEvent G_EVENT_UNCHECKED_TRANSIT = new FsmEvent(GE_UNCHECKED_TRANSIT, "to unchecked transit", true);

    public static final FsmEvent G_EVENT_OUT_OF_ORDER = new FsmEvent(GE_OUT_OF_ORDER, "to out of order", true);

    /**
     * GE_FORCED and GS_EFFRACTION use different names for the same idea, and the label here says
     * effraction.
     */
    public static final FsmEvent G_EVENT_FORCED = new FsmEvent(GE_FORCED, "to effraction", true);

    public static final FsmEvent G_EVENT_USER_SELECTED = new FsmEvent(GE_USER_SELECTED, "to user selected", true);

    public static final FsmEvent G_EVENT_UNLINKED_IO = new FsmEvent(GE_UNLINKED_IO, "to unlinked io", true);

    public static final FsmEvent G_EVENT_FROM_EMERGENCY = new FsmEvent(GE_FROM_EMERGENCY, "from emergency", true);

    public static final FsmEvent G_EVENT_FROM_OPEN = new FsmEvent(GE_FROM_OPEN, "from open", true);

    public static final FsmEvent G_EVENT_FROM_OPEN_ENTRY = new FsmEvent(GE_FROM_OPEN_ENTRY, "from open entry", true);

    public static final FsmEvent G_EVENT_FROM_OPEN_EXIT = new FsmEvent(GE_FROM_OPEN_EXIT, "from open exit", true);

    public static final FsmEvent G_EVENT_FROM_LOCK = new FsmEvent(GE_FROM_LOCK, "from lock", true);

    public static final FsmEvent G_EVENT_FROM_LOCK_ENTRY = new FsmEvent(GE_FROM_LOCK_ENTRY, "from lock entry", true);

    public static final FsmEvent G_EVENT_FROM_LOCK_EXIT = new FsmEvent(GE_FROM_LOCK_EXIT, "from lock exit", true);

    public static final FsmEvent G_EVENT_FROM_MANUAL = new FsmEvent(GE_FROM_MANUAL, "from manual", true);

    public static final FsmEvent G_EVENT_FROM_MANUAL_ENTRY = new FsmEvent(GE_FROM_MANUAL_ENTRY, "from manual entry", true);

    public static final FsmEvent G_EVENT_FROM_MANUAL_EXIT = new FsmEvent(GE_FROM_MANUAL_EXIT, "from manual exit", true);

    public static final FsmEvent G_EVENT_SUSPEND = new FsmEvent(GE_SUSPEND, "suspend", true);

    public static final FsmEvent G_EVENT_FROM_UNCHECKED_TRANSIT = new FsmEvent(GE_FROM_UNCHECKED_TRANSIT, "from unchecked transit", true);

    public static final FsmEvent G_EVENT_FROM_OUT_OF_ORDER = new FsmEvent(GE_FROM_OUT_OF_ORDER, "from out of order", true);

    public static final FsmEvent G_EVENT_FROM_FORCED = new FsmEvent(GE_FROM_FORCED, "from effraction", true);

    public static final FsmEvent G_EVENT_FROM_USER_SELECTED = new FsmEvent(GE_FROM_USER_SELECTED, "from user selected", true);

    public static final FsmEvent G_EVENT_FROM_UNLINKED_IO = new FsmEvent(GE_FROM_UNLINKED_IO, "from unlinked io", true);

    public static final FsmEvent G_EVENT_NOT_CLOSED = new FsmEvent(GE_NOT_CLOSED, "not closed", true);

    public static final FsmEvent G_EVENT_SWIPE_CHAIN = new FsmEvent(GE_SWIPE_CHAIN, "swipe chain", true);

    public static final FsmEvent G_EVENT_TO_IDLE = new FsmEvent(GE_TO_IDLE, "to idle", true);

    public static final FsmEvent G_EVENT_ENTRY_NOT_ALLOWED = new FsmEvent(GE_ENTRY_NOT_ALLOWED, "entry not allowed", true);

    public static final FsmEvent G_EVENT_EXIT_NOT_ALLOWED = new FsmEvent(GE_EXIT_NOT_ALLOWED, "exit not allowed", true);

    /**
     * The last wrapper. PngGSMPool adds more wrappers for its own ids.
     */
    public static final FsmEvent G_EVENT_RAW_DATA = new FsmEvent(GE_RAW_DATA, "raw data arrived", true);
}
