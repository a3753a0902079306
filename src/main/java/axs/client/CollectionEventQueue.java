/*
 * EventQueueView over a caller's collection, held by reference without copying; size and events
 * both delegate to it.
 */
package axs.client;

import java.util.Collection;

public class CollectionEventQueue
        implements EventQueueView
{
    private final Collection eventCollection;


    public CollectionEventQueue( Collection eventCollection )
    {
        // Needs a non-null collection for size() to work.
        this.eventCollection = eventCollection;
    }


    @Override
    public Collection events()
    {
        return eventCollection;
    }


    @Override
    public int size()
    {
        return eventCollection.size();
    }
}
