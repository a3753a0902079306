package axs.interfaces;

import java.util.Map;
import java.util.Properties;

/**
 * Fills properties with default values taken from a table of maps, one map per index.
 */
public final class DefaultsUtils {

	private DefaultsUtils() {
	}

	/**
	 * Puts each default of maps[index] into properties unless properties already holds the key,
	 * so values read before keep their place. An index outside the table, or a missing map, adds
	 * nothing.
	 */
	public static void addDefaults(Map[] maps,Properties properties,int index) {
		if(maps==null || properties==null || index<0 || index>=maps.length || maps[index]==null) {
			return;
		}
		for(Object o : maps[index].entrySet()) {
			Map.Entry entry=(Map.Entry)o;
			// containsKey looks only at this table, not at the Properties defaults chain. A null
			// key throws NullPointerException.
			if(!properties.containsKey(entry.getKey())) {
				// Properties is a Hashtable, so a default mapped to null throws
				// NullPointerException.
				properties.put(entry.getKey(),entry.getValue());
			}
		}
	}
}
