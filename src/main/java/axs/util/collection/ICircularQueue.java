package axs.util.collection;

/**
 * A queue that, when full, makes room for a new element by dropping the oldest one.
 */
public interface ICircularQueue extends IQueue {
	/** Removes the element equal to <code>object</code>, returning the one removed or null. */
	Object remove(Object object);
}
