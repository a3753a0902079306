package axs.util.maps;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.LinkedHashMap;
import java.util.Map;

import axs.util.collection.MapUtils;

/**
 * A map of at most <code>max</code> entries; the least recently used one makes room for a new
 * one. Not thread-safe.
 */
public class LastRecentlyUsedMap extends LinkedHashMap implements Externalizable {
	private static final long serialVersionUID = 1L;

	private final int max;

	public LastRecentlyUsedMap(int max) {
		// Access order: get and put move an entry to the end, so reading while iterating throws
		// ConcurrentModificationException.
		super(16, 0.75f, true);
		this.max = max;
	}

	protected boolean removeEldestEntry(Map.Entry eldest) {
		// Checked after each put. A max of 0 or less removes each entry as soon as it is added.
		return size() > max;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		MapUtils.writeExternal(this, out);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		MapUtils.readExternal(this, in);
	}
}
