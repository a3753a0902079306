/*
 * A List view over an insertion-ordered map keyed by each element's id, so JAXB can fill it as a
 * list while callers look elements up by id. Adding an element whose id is already present
 * replaces the stored value in its original position instead of growing the list. Positional
 * access walks the keys linearly, so get, set and remove by index cost time proportional to the
 * index.
 */
package zcs.mdw;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class List2Map<T extends Identifiable> extends AbstractList<T> {
	private LinkedHashMap<String, T> map = new LinkedHashMap<String, T>();
	
	@Override
	public int size() {
		return map.size();
	}
	
	/**
	 * Returns true even when an element with the same id was replaced, in which case size does not
	 * grow.
	 */
	@Override
	public boolean add(T e) {
		map.put(e.getId(), e);
		return true;
	}
	
	/**
	 * A negative or too-large index yields null (for -1 the loop never runs), which callers turn
	 * into IndexOutOfBoundsException.
	 */
	private String keyAt(int index) {
		String res = null;
		int i = 0;
		Iterator<String> keys = map.keySet().iterator();
		while (i <= index && keys.hasNext()) {
			res = keys.next();
			i++;
		}
		return res;
	}
	
	@Override
	public T remove(int index) {
		String key = keyAt(index);
		if (key != null) {
			return map.remove(key);
		}
		throw new IndexOutOfBoundsException();
	}
	
	@Override
	public T get(int index) {
		String key = keyAt(index);
		if (key != null) {
			return map.get(key);
		}
		throw new IndexOutOfBoundsException();
	}
	
	@Override
	public T set(int index, T e) {
		String key = keyAt(index);
		if (key != null) {
			T old = map.get(key);
			String id = e.getId();
			// The map is rebuilt so the slot keeps its position under the new id. With keys a,b,c,
			// set(0, x with id c) gives c=x,b because the later c is skipped by containsKey;
			// set(2, x with id a) overwrites the earlier a slot, giving a=x,b.
			LinkedHashMap<String, T> copy = new LinkedHashMap<String, T>();
			for (Map.Entry<String, T> en : map.entrySet()) {
				if (key.equals(en.getKey())) {
					copy.put(id, e);
				} else if (!copy.containsKey(en.getKey())) {
					copy.put(en.getKey(), en.getValue());
				}
			}
			map.clear();
			map.putAll(copy);
			return old;
		}
		throw new IndexOutOfBoundsException();
	}
	
	public Iterator<T> iterator() {
		return map.values().iterator();
	}

	public Collection<T> getValues() {
		return map.values();
	}
	
	public T get(String key) {
		return map.get(key);
	}
	
	public T put(String key, T obj) {
		return map.put(key, obj);
	}

	public Map<String, T> asMap() {
		return map;
	}
}
