package com.cyremex.dom.events;

/**
Classes which implement this interface and are registered on
an EventTarget are notified of events which occur within its scope.
@see EventTarget
*/
public interface EventListener {
    /**
    This method is called whenever an event occurs of the
    event type for which the EventListener interface was registered.
    @param event The Event contains contextual information about
    the event that occurs.
    */
    public void handleEvent(Event event);
}
