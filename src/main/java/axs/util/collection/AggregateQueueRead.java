package axs.util.collection;

/**
 * Reads several queues as one: elements are taken from the first queue that has any, so the
 * queues come first in the order given.
 */
public class AggregateQueueRead implements IQueueRead {

	private final IQueueRead[] queues;

	public AggregateQueueRead(IQueueRead... queues) {
		// The array is copied, so later changes to the caller's array do not change which queues
		// are read.
		this.queues = queues.clone();
	}

	public Object get() {
		for (IQueueRead q : queues) {
			final Object o = q.get();
			// A null element counts as none, so the next queue is tried.
			if (o != null) return o;
		}
		return null;
	}

	public Object getFirst() {
		for (IQueueRead q : queues) {
			final Object o = q.getFirst();
			if (o != null) return o;
		}
		return null;
	}

	public boolean isEmpty() {
		for (IQueueRead q : queues) if (!q.isEmpty()) return false;
		return true;
	}

	public int size() {
		int n = 0;
		// Each queue is read in turn, so the total is not a snapshot of all of them at once.
		for (IQueueRead q : queues) n += q.size();
		return n;
	}
}
