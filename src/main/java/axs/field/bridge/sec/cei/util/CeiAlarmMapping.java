/*
 * Keeps a process-wide registry of alarm mappers keyed by id, with every access synchronized on
 * the map. A lookup never returns null: the first get for an unknown id creates and registers a
 * BaseCeiAlarmMapper. Because it extends CeiTime, subclasses reach the time conversions too.
 */
package axs.field.bridge.sec.cei.util;

import java.util.Map;
import java.util.TreeMap;

public class CeiAlarmMapping extends CeiTime {
	
	private static final Map<Integer, CeiAlarmMapper> mappers = new TreeMap<Integer, CeiAlarmMapper>();
	
	/**
	 * Replaces any mapper that has the same id and returns the previous one, or null if there was
	 * none. A null argument is ignored and yields null.
	 */
	public static CeiAlarmMapper put(CeiAlarmMapper lib) {
		if (lib == null) return null;
		synchronized (mappers) {
			return mappers.put(new Integer(lib.getId()), lib);
		}
	}
	
	public static CeiAlarmMapper get(int id) {
		Integer Id = new Integer(id);
		synchronized (mappers) {
			CeiAlarmMapper lib = mappers.get(Id);
			if (lib == null) {
				lib = new BaseCeiAlarmMapper(id);
				mappers.put(Id, lib);
			}
			return lib;
		}
	}
	
	public static CeiAlarmMapper remove(int id) {
		synchronized (mappers) {
			return mappers.remove(new Integer(id));
		}
	}
	
	/**
	 * The TreeMap yields the entries sorted by id.
	 */
	public static String[] mappersToString() {
		synchronized (mappers) {
			String[] result = new String[mappers.size()];
			int i = 0;
			for (CeiAlarmMapper lib : mappers.values()) {
				result[i++] = lib == null ? "null" : lib.toString();
			}
			return result;
		}
	}

}
