package com.cyremex.dom.events;

import com.cyremex.dom.DOMException;

/** 
Provides an interface for the creation of Event objects
*/
public interface DocumentEvent {

    /**
    Creates an event of the specified type.
    */
    public Event createEvent(String eventType)
        throws DOMException;

}
