/*
 * Adds gate-state and gate-event identifiers to those inherited from GSMPool, covering transit
 * accounting, split entry and exit passing, per-direction timeouts and explicit fraud. Each
 * identifier is an Integer that is either a fixed number or one taken from IdShop.sellInteger(),
 * depending on the inherited TID flag. The event ids are then wrapped in FsmEvent objects with
 * readable names.
 */
package axs.gate;

import axs.statemachine.FsmEvent;
import axs.utilities.basic.IdShop;

/**
 * TID is inherited from GSMPool and copies StateMachine.TRADITIONAL_IDS.
 */
public interface PngGSMPool extends GSMPool {
  
    /**
     * The fixed state ids run from 327697 to 327705, continuing after GSMPool's highest state id,
     * 327696, so they do not collide with it when TID is true.
     */
    public static final Integer GS_TRANSITED_ENTRY_DONE = TID? new Integer(327697) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSITED_ENTRY_NOT_DONE = TID? new Integer(327698) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSIT_ENTRY = TID? new Integer(327699) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSIT_EXIT = TID? new Integer(327700) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSITED_EXIT_DONE = TID? new Integer(327701) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSITED_EXIT_NOT_DONE = TID? new Integer(327702) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSITED_DONE = TID? new Integer(327703) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSITED_NOT_DONE = TID? new Integer(327704) : IdShop.sellInteger();
    
    public static final Integer GS_TRANSIT_EFFRACTION = TID? new Integer(327705) : IdShop.sellInteger();
    
    
    
    /**
     * The fixed event ids 393232 to 393238 sit between GSMPool's GE_TIMEOUT (393231) and
     * GE_EMERGENCY (393239), a range that GSMPool leaves unused.
     */
    public static final Integer GE_PASSING_ENTRY = TID? new Integer(393232) : IdShop.sellInteger();
    
    public static final Integer GE_PASSING_EXIT = TID? new Integer(393233) : IdShop.sellInteger();
    
    public static final Integer GE_TIMEOUT_ENTRY = TID? new Integer(393234) : IdShop.sellInteger();
    
    public static final Integer GE_TIMEOUT_EXIT = TID? new Integer(393235) : IdShop.sellInteger();
    
    public static final Integer GE_PASSING = TID? new Integer(393236) : IdShop.sellInteger();
    
    public static final Integer GE_EXPLICIT_FRAUD_BEGIN = TID? new Integer(393237) : IdShop.sellInteger();
    
    public static final Integer GE_EXPLICIT_FRAUD_END = TID? new Integer(393238) : IdShop.sellInteger();
    
    
    
    
    /**
     * These fields are declared without public, but interface fields are implicitly public static
     * final. Each one reads an id declared above, so they must stay after those declarations.
     */
    static final FsmEvent G_EVENT_PASSING_ENTRY = new FsmEvent(GE_PASSING_ENTRY, "passing entry", true);
    
    static final FsmEvent G_EVENT_PASSING_EXIT = new FsmEvent(GE_PASSING_EXIT, "passing exit", true);
    
    static final FsmEvent G_EVENT_TIMEOUT_ENTRY = new FsmEvent(GE_TIMEOUT_ENTRY, "timeout entry", true);
    
    static final FsmEvent G_EVENT_TIMEOUT_EXIT = new FsmEvent(GE_TIMEOUT_EXIT, "timeout exit", true);
    
    static final FsmEvent G_EVENT_PASSING = new FsmEvent(GE_PASSING, "passing", true);
    
    static final FsmEvent G_EVENT_EXPLICIT_FRAUD_BEGIN = new FsmEvent(GE_EXPLICIT_FRAUD_BEGIN, "fraud-begin", true);
    
    static final FsmEvent G_EVENT_EXPLICIT_FRAUD_END = new FsmEvent(GE_EXPLICIT_FRAUD_END, "fraud-end", true);
}
