package axs.field.bridge.x1;

import axs.util.StringUtils;
import axs.util.properties.Properties;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * PropertyCache wrapping an underlying Property object.
 */
public abstract class PropertyCache implements Cache {

	/**
	 * Gets the underlying properties.
	 *
	 * @return the properties
	 */
	protected abstract Properties getProperties();

	/*
	 * @see axs.field.bridge.x1.Cache#contains(java.lang.String)
	 */
	public final boolean contains(String key) {
		return getProperties().contains(key);
	}

	/*
	 * @see axs.field.bridge.x1.Cache#put(java.lang.String, java.lang.String)
	 */
	public final void put(String key, String value) {
		getProperties().put(key, value);
	}

	/*
	 * @see axs.field.bridge.x1.Cache#get(java.lang.String,
	 * java.lang.String)
	 */
	public final String get(String key, String value) {
		return getProperties().get(key, value);
	}

	/*
	 * @see axs.field.bridge.x1.Cache#remove(java.lang.String)
	 */
	public final Object remove(String key) {
		return getProperties().remove(key);
	}

	/**
	 * Not null.
	 *
	 * @param collection the collection
	 * @return the given set, or an empty set if null
	 */
	public static Set<Map.Entry> notNull(Set<Map.Entry> collection) {
		// Callers can iterate the result without checking for null.
		return collection == null ? Collections.EMPTY_SET : collection;
	}

	/*
	 * @see axs.field.bridge.x1.Cache#entrySet()
	 */
	public final Set<Map.Entry> entrySet() {
		return notNull((Set) getProperties().entrySet());
	}

	/*
	 * @see axs.field.bridge.x1.Cache#lastModified()
	 */
	public final long lastModified() {
		return getProperties().lastModified();
	}

	/**
	 * Puts the given entries into the cache.
	 *
	 * @param cache the cache
	 * @param collection the entries
	 * @return the entries that were missing or had a different value
	 */
	public static final Collection<Map.Entry> putAll(Cache cache, Collection<Map.Entry> collection) {
		Collection<Map.Entry> entries = new LinkedList();
		if (cache != null && collection != null && collection.size() > 0) {
			for (Map.Entry entry : collection) {
				String key = StringUtils.toString(entry.getKey());
				// The value is dereferenced by equals, so it must not be null.
				String value = StringUtils.toString(entry.getValue());
				// An entry is written only if its key is missing or its stored value differs; only
				// those entries are returned, so the caller sees just the changes.
				if (!cache.contains(key) || !value.equals(cache.get(key, value))) {
					cache.put(key, value);
					entries.add(entry);
				}
			}
		}
		return entries;
	}

	/**
	 * Removes the given keys from the cache.
	 *
	 * @param cache the cache
	 * @param keys the keys
	 * @return the removed values, null if cache or keys are null
	 */
	public static Object[] remove(Cache cache, String[] keys) {
		if (cache == null || keys == null) {
			return null;
		} else {
			// The results line up with the keys by index.
			Object[] out = new Object[keys.length];
			for (int i = 0; i < keys.length; i++) {
				out[i] = cache.remove(keys[i]);
			}
			return out;
		}
	}

	/**
	 * Gets the keys of the given entries.
	 *
	 * @param collection the entries
	 * @return the keys, null if the collection is null
	 */
	public static Collection<String> keys(Collection<Map.Entry> collection) {
		if (collection == null) {
			return null;
		}
		Collection<String> keys = new LinkedList();
		for (Map.Entry entry : collection) {
			keys.add(StringUtils.toString(entry.getKey()));
		}
		return keys;
	}
}
