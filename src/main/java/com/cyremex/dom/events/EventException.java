package com.cyremex.dom.events;

/**
Raised by event operations; code is UNSPECIFIED_EVENT_TYPE_ERR when the
event type was not set before dispatch.
*/
public class EventException extends RuntimeException {

    public static final short UNSPECIFIED_EVENT_TYPE_ERR = 0;

    /**
     * Public and mutable. 0 is the only defined code.
     */
    public short code;

    public EventException(short code, String message) {
        super(message);
        this.code = code;
    }
}
