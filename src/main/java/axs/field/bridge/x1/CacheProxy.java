/*
 * Forwards every Cache call to a wrapped cache that may be null, and logs through the parent
 * debugger. With no wrapped cache, reads fall back to false, the given default, null, an empty set
 * or zero, and put does nothing.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CacheProxy extends ProxyDebugger implements Cache {
	private final Cache cache;

	public CacheProxy(Debugger parent,Cache cache) {
		super(parent);
		this.cache = cache;
	}


	@Override
	public final boolean contains(String key) {
		return cache == null ? false : cache().contains(key);
	}


	@Override
	public final void put(String key,String value) {
		if(cache != null) cache().put(key,value);
	}

	@Override
	public final String get(String key,String defaultValue) {
		return cache == null ? defaultValue : cache().get(key,defaultValue);
	}


	@Override
	public final Object remove(String key) {
		return cache == null ? null : cache().remove(key);
	}


	@Override
	public Set<Map.Entry> entrySet() {
		// Unlike the other members, entrySet is not final and reads the field directly.
		return cache == null ? new TreeSet<>() : cache.entrySet();
	}


	@Override
	public final long lastModified() {
		return cache == null ? 0L : cache().lastModified();
	}

	protected final Cache cache() {
		return cache;
	}
}
