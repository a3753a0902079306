/*
 * Wraps one fixed byte array for cache checks and stores under a given name, while the line list
 * only collects, counts and clears strings and is never written to the cache.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxCache;

import java.util.LinkedList;

public class ByteArrayBasedCacheHandler implements CacheHandler {
	private final byte[] data;
	private final LinkedList lines = new LinkedList();

	public ByteArrayBasedCacheHandler() {
		this(null);
	}

	public ByteArrayBasedCacheHandler(byte[] data1) {
		data = data1;
	}

	public boolean isCached(TraxCache cache, String name) {
		// A handler built without data reports every name as not cached and stores nothing.
		return data == null ? false : cache.containsFile(name, data);
	}

	public void putFile(TraxCache cache, String name, long validTime, int type) {
		if (data != null) {
			cache.putFile(name, data, validTime, type);
		}
	}

	public void clear() {
		lines.clear();
	}

	public void add(String line) {
		lines.add(line);
	}

	public int size() {
		return lines.size();
	}

}
