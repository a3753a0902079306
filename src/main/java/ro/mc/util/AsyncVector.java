package ro.mc.util;

/**
 * A growable array of objects without the locking of java.util.Vector, for lists that only one
 * thread touches (the layout thread).
 */
public final class AsyncVector {

	private Object[] data;
	private int count;
	private final int increment;

	/**
	 * @param capacity  initial capacity
	 * @param increment how much the capacity grows when the array is full
	 */
	public AsyncVector(int capacity, int increment) {
		// Capacity and increment are at least 1, so growing always makes room.
		data = new Object[capacity > 0 ? capacity : 1];
		this.increment = increment > 0 ? increment : 1;
	}

	public final int size() {
		return count;
	}

	public final Object elementAt(int index) {
		// Only the upper bound is checked here; a negative index fails in the array access.
		if (index >= count)
			throw new ArrayIndexOutOfBoundsException(index + " >= " + count);
		return data[index];
	}

	public final void addElement(Object obj) {
		ensureCapacity(count + 1);
		data[count++] = obj;
	}

	public final void insertElementAt(Object obj, int index) {
		if (index > count)
			throw new ArrayIndexOutOfBoundsException(index + " > " + count);
		ensureCapacity(count + 1);
		// Shifts [index, count) up by one; index == count appends.
		System.arraycopy(data, index, data, index + 1, count - index);
		data[index] = obj;
		count++;
	}

	public final void removeAllElements() {
		// Slots are cleared so removed objects can be collected; the capacity stays.
		for (int i = 0; i < count; i++)
			data[i] = null;
		count = 0;
	}

	private void ensureCapacity(int min) {
		if (min > data.length) {
			// Grows by increment, or straight to min when that is larger.
			Object[] bigger = new Object[Math.max(min, data.length + increment)];
			System.arraycopy(data, 0, bigger, 0, count);
			data = bigger;
		}
	}
}
