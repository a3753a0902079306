/*
 * Declares a string key/value store with removal, entry listing and a last-modified time.
 */
package axs.field.bridge.x1;

import java.util.Map;
import java.util.Set;

public interface Cache {
	boolean contains(String key);

	void   put(String key,String value);
	String get(String key,String defaultValue);

	Object remove(String key);

	Set<Map.Entry> entrySet();

	// Time Methods:
	long lastModified();
}
