package com.cyremex.dom.events;

/**
The EventTarget interface is implemented by all Nodes in an
implementation which supports the DOM Event Model.
*/
public interface EventTarget {

    /**
    This method allows the registration of event listeners on the event target.
    @param type The event type for which the user is registering
    @param listener The listeners parameter takes an object implemented
    the EventListener interface, and is called whenever the
    event occurs on that EventTarget.
    @param useCapture If true, useCapture indicates that the user wishes
    to initiate capture.
    */
    public void addEventListener(String type, EventListener listener, boolean useCapture);
    /**
    This method allows the removal of event listeners from the event target.
    If an EventListener is removed from an EventTarget, and that listener is
    in process of handling an event, the listener will not be removed until
    after it has finished processing the event.
    @param type Specifies the event type of the EventListener to be removed
    @param listener The EventListener to be removed
    @param useCapture Specifies whether the EventListener to be removed is
    registered as a capturing listener.
    */
    public void removeEventListener(String type, EventListener listener, boolean useCapture);
    /**
    This method allows the dispatch of events into the implementations
    event system. The event will be dispatched to any EventListeners
    which have been registered.
    The return value is true if the preventDefault was not invoked.
    @param event The Event to be dispatched
    @throws EventException Raised if the Event is being dispatched.
    */
    public boolean dispatchEvent(Event event) throws EventException;

}
