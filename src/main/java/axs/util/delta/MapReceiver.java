package axs.util.delta;

import java.util.Map;

// A Map-Receiver
// You can mirror the State of another Model within this Map
// using ChangeSource even if the Map itself doesn't support it

public class MapReceiver<K,V> implements ChangeReceiver<K,V> {
	/**
	 * The map is not copied; changes go straight into the caller's map, which getMap returns.
	 */
	private final Map<K,V> elements;
	
	public MapReceiver(Map<K,V> elements) {
		if (elements == null) throw new NullPointerException();
		
		this.elements = elements;
	}
	
	@Override public void insertOrUpdate(K key, V value) {
		elements.put(key,value);
	}

	@Override public void delete(K key) {
		elements.remove(key);
	}

	@Override public void deleteAll() {
		this.elements.clear();
	}
	
	@Override public void takeFrom(ChangeSource<? extends K, ? extends V> source) {
		source.applyTo(this);
	}
	
	public Map<K,V> getMap(){
		return this.elements;
	}
}
