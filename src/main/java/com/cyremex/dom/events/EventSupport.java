package com.cyremex.dom.events;

/**
Holds data registered per event id in a linked list, with a bit mask
caching which event ids are present.
 */
public final class EventSupport {
    final class EventData {
        int eventId;
        Object eventData;
        EventData next;
    }

    /**
     * Bit n is set exactly when a node with id n is in the list, so lookups can be refused without
     * walking it; ids must be in 0..63.
     */
    private long cacheEvents;
    private EventData events;

    public EventSupport() {
    }

    public final void setEvent(int eventId, Object eventData) {
        // Storing null is the same as removing the entry, so the list never holds null data.
        if (eventData == null) {
            removeEvent(eventId);
            return;
        }
        EventData event = this.events;
        // prev stays equal to the head until the first step, so it is null only when the list is
        // empty and a new node becomes the head.
        EventData prev = this.events;
        while (event != null) {
            if (event.eventId == eventId) {
                break;
            }
            prev = event;
            event = event.next;
        }

        if (event == null) {
            event = new EventData();
            event.eventId = eventId;
            if (prev != null)
                prev.next = event;
            else
                this.events = event;
            this.cacheEvents |= 1L << eventId;
        }
        event.eventData = eventData;
    }

    public final void removeEvent(int eventId) {
        // The bit-mask check avoids walking the list for ids never stored.
        if (!hasEvent(eventId))
            return;
        EventData event = this.events,
                prev = null;
        while (event != null) {
            if (event.eventId == eventId) {
                event.eventData = null;
                // For a match at the head prev is null, so the head moves to the next node and
                // the removed node leaves the list while its data and bit are cleared.
                if (prev != null)
                    prev.next = event.next;
                else
                    this.events = event.next;
                event.next = null;
                this.cacheEvents &= ~(1L << eventId);
                break;
            }
            prev = event;
            event = event.next;
        }
    }

    public final Object getEvent(int eventId) {
        if (!hasEvent(eventId))
            return null;
        EventData event = this.events;
        while (event != null) {
            if (event.eventId == eventId)
                return event.eventData;
            event = event.next;
        }
        return null;
    }

    public final boolean hasEvent(int eventId) {
        return CDOMEvent.hasEvent(eventId, cacheEvents);
    }

    public final boolean hasEvents() {
        return this.events != null;
    }

    /**
     * Clears data and links on every node and empties the mask; the object can still be used
     * afterwards.
     */
    public final void destroy() {
        if (this.events == null)
            return;
        EventData data, event = this.events;
        while (event != null) {
            data = event.next;
            event.eventData = null;
            event.next = null;
            event = data;
        }
        this.cacheEvents = 0;
        this.events = null;
    }
}
