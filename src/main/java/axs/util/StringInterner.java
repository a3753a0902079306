package axs.util;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one instance of each equal string, so that many equal keys share their memory; strings
 * no longer used elsewhere are released.
 */
public class StringInterner {

	/**
	 * Keys are held weakly; the values must be weak too, since a strong value would be the key
	 * itself and keep it from ever being released.
	 */
	private final Map<String, WeakReference<String>> map = new WeakHashMap<String, WeakReference<String>>();

	/** The shared instance equal to <code>s</code>; null gives null. */
	public synchronized String intern(String s) {
		if (s == null) return null;
		// WeakHashMap is not thread-safe; every access happens under this object's lock.
		final WeakReference<String> ref = map.get(s);
		// The entry may outlive its string, so a cleared reference counts as absent.
		final String shared = ref == null ? null : ref.get();
		if (shared != null) return shared;
		map.put(s, new WeakReference<String>(s));
		return s;
	}
}
