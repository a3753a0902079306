package axs.util.maps;

import axs.util.collection.ICircularQueue;

import java.util.Collection;

/**
 * A queue whose first element is waiting for an answer: it records when the element was sent
 * and how many times it was sent again, up to a number of retries.
 */
public class TimeredQueue implements ICircularQueue {

	/**
	 * The wrapped queue; every access to it holds this object's lock.
	 */
	private final ICircularQueue queue;
	private final int maxRetries;
	private long timeStamp;
	private int retries;

	public TimeredQueue(ICircularQueue queue, int maxRetries) {
		this.queue = queue;
		this.maxRetries = maxRetries;
	}

	/** Adds at the end; an element that becomes first starts its time now. */
	public synchronized boolean put(Object o) {
		// Checked before the put: only an element that becomes first restarts the timer, so adding
		// behind a waiting element does not lengthen its wait.
		final boolean wasEmpty = queue.isEmpty();
		final boolean put = queue.put(o);
		if (put && wasEmpty) reset();
		return put;
	}

	/** Takes the first element; the next one starts its time now. */
	public synchronized Object get() {
		final Object o = queue.get();
		// The timer restarts in every case, even when the queue is left empty.
		reset();
		return o;
	}

	/** Removes the element; when it was the first, the next one starts its time now. */
	public synchronized Object remove(Object o) {
		// Compared before removing, since afterwards getFirst gives the next element. A null o
		// never resets.
		final boolean first = o != null && o.equals(queue.getFirst());
		final Object removed = queue.remove(o);
		if (first) reset();
		return removed;
	}

	public synchronized boolean putFirst(Object o) {
		final boolean put = queue.putFirst(o);
		// The new element is first, so its time starts now with no retries.
		if (put) reset();
		return put;
	}

	public synchronized Object set(int index, Object o) {
		// Replacing the first element keeps its time and retries.
		return queue.set(index, o);
	}

	public synchronized boolean contains(Object o) {
		return queue.contains(o);
	}

	public synchronized int indexOf(Object o) {
		return queue.indexOf(o);
	}

	public synchronized boolean isFull() {
		return queue.isFull();
	}

	public synchronized Object[] toArray() {
		return queue.toArray();
	}

	public synchronized Object[] toArray(Object[] array) {
		return queue.toArray(array);
	}

	public synchronized Collection values() {
		return queue.values();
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
		// With maxRetries 3, this is true after the third restart(); with 0 or less, it is true at
		// once.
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
