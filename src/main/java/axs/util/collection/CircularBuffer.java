/*
 * Each map operation overridden here holds this instance's lock, so calls through these methods do
 * not interleave; methods not overridden, such as iteration over the entries, get no lock.
 */
package axs.util.collection;

/**
 * A thread-safe {@link FastCircularBuffer}.
 */
public class CircularBuffer extends FastCircularBuffer {
	private static final long serialVersionUID = 1L;

	public CircularBuffer(int maxValues) {
		super(maxValues);
	}

	public synchronized Object get(Object key) {
		return super.get(key);
	}

	@SuppressWarnings("unchecked")
	public synchronized Object put(Object key, Object value) {
		return super.put(key, value);
	}

	public synchronized Object remove(Object key) {
		return super.remove(key);
	}

	public synchronized void clear() {
		super.clear();
	}

	public synchronized int getNumValues() {
		return super.getNumValues();
	}
}
