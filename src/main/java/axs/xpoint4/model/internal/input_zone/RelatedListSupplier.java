package axs.xpoint4.model.internal.input_zone;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.event.ListEventPublisher;
import ca.odell.glazedlists.util.concurrent.ReadWriteLock;

import com.google.common.base.Supplier;

/**
 * This supplier always returns a {@code BasicEventList} related to a certain list.
 * The new list will share its lock and publisher, so that it can be merged into
 * the related list.
 */
final class RelatedListSupplier<T> implements Supplier<EventList<T>> {
    
    /**
     * Shared with the related list, because a CompositeList accepts only members built on its own
     * publisher and lock.
     */
    private final ListEventPublisher publisher;
    private final ReadWriteLock lock;
    
    public RelatedListSupplier(EventList<?> list) {
        this.publisher = list.getPublisher();
        this.lock = list.getReadWriteLock();
    }
    
    @Override
    public EventList<T> get() {
        // Returns a new empty list on every call; callers own it and nothing is cached.
        return new BasicEventList<T>(publisher, lock);
    }
}
