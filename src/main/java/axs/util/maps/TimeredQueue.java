package axs.util.maps;

import axs.util.collection.IQueue;

/**
 * A queue whose first element is waiting for an answer: it records when the element was sent
 * and how many times it was sent again, up to a number of retries.
 */
public class TimeredQueue {

	private final IQueue queue;
	private final int maxRetries;
	private long timeStamp;
	private int retries;

	public TimeredQueue(IQueue queue, int maxRetries) {
		this.queue = queue;
		this.maxRetries = maxRetries;
	}

	/** Adds at the end; an element that becomes first starts its time now. */
	public synchronized boolean put(Object o) {
		final boolean wasEmpty = queue.isEmpty();
		final boolean put = queue.put(o);
		if (put && wasEmpty) reset();
		return put;
	}

	/** Takes the first element; the next one starts its time now. */
	public synchronized Object get() {
		final Object o = queue.get();
		reset();
		return o;
	}

	private void reset() {
		timeStamp = System.currentTimeMillis();
		retries = 0;
	}

	public synchronized Object getFirst() {
		return queue.getFirst();
	}

	/** When the first element was sent last. */
	public synchronized long getTimeStamp() {
		return timeStamp;
	}

	/** The first element is sent again: its time starts now and one retry is counted. */
	public synchronized void restart() {
		timeStamp = System.currentTimeMillis();
		retries++;
	}

	public synchronized int retries() {
		return retries;
	}

	/** Whether the first element has used all its retries. */
	public synchronized boolean isElapsed() {
		return retries >= maxRetries;
	}

	public synchronized boolean isEmpty() {
		return queue.isEmpty();
	}

	public synchronized int size() {
		return queue.size();
	}

	public synchronized void clear() {
		queue.clear();
		reset();
	}

	public synchronized String toString() {
		return queue + "[retries=" + retries + "/" + maxRetries + "]";
	}
}
