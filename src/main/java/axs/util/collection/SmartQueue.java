package axs.util.collection;

/**
 * An unbounded thread-safe FIFO queue.
 */
public class SmartQueue extends CircularQueue {
	public SmartQueue() {
		// These are the same arguments QueueFactory.getQueue() passes.
		super(Integer.MAX_VALUE, false);
	}
}
