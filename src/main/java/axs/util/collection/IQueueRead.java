package axs.util.collection;

/**
 * The reading side of a queue.
 */
public interface IQueueRead {
	/** Takes the first element, or null when the queue is empty. */
	Object get();
	/** The first element, left in the queue, or null. */
	Object getFirst();
	/**
	 * With other threads using the queue, isEmpty and size may change right after they return.
	 */
	boolean isEmpty();
	int size();
}
