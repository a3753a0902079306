package axs.xatlas.types;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for enumerations whose constants carry a persisted id.
 */
public final class XIdentifiables {

	private XIdentifiables() {
	}

	/**
	 * Maps each id of the enumeration to its constant; two constants with the same id are an
	 * error.
	 */
	public static <E extends Enum<E> & XTranslatable> Map<Integer, E> enumIndex(Class<E> type) {
		Map<Integer, E> index = new HashMap<Integer, E>();
		for (E e : type.getEnumConstants()) {
			// put returns the constant already under this id, so a non-null result means two
			// constants share it.
			E previous = index.put(e.getId(), e);
			if (previous != null)
				throw new IllegalArgumentException("Duplicate id " + e.getId() + " in " + type.getName() + ": "
						+ previous + ", " + e);
		}
		// Read-only, so callers cannot add or replace entries.
		return Collections.unmodifiableMap(index);
	}
}
