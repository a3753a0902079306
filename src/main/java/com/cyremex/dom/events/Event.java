package com.cyremex.dom.events;

/**
The Event interface provides basic contextual information about an event
to the handlers processing it.
*/
public interface Event {

    // PhaseType
    public static final short CAPTURING_PHASE = 1;
    /**
     * The three phases in dispatch order: capture, then the target, then bubbling.
     */
    public static final short AT_TARGET       = 2;
    public static final short BUBBLING_PHASE  = 3;

    public String getType();

    public EventTarget getTarget();

    public EventTarget getCurrentTarget();

    public short getEventPhase();

    public boolean getBubbles();

    public boolean getCancelable();

    public long getTimeStamp();

    public void stopPropagation();

    public void preventDefault();

    /**
     * Must be called before dispatch. Otherwise dispatch raises EventException with
     * UNSPECIFIED_EVENT_TYPE_ERR.
     */
    public void initEvent(String eventTypeArg, boolean canBubbleArg, boolean cancelableArg);
}
