package axs.statemachine;

import java.util.HashMap;
import java.util.Map;

/**
 * Sparse matrix of objects by row and column keys: the incidence matrix of a state machine gives
 * the next state by current state and event.
 */
public class Matrix {

	/**
	 * Rows are created on their first insert and removed once their last element is deleted.
	 */
	private final Map<Object, Map<Object, Object>> rows = new HashMap<Object, Map<Object, Object>>();

	/** Sets the element, replacing any previous one. */
	public synchronized void insert(Object row, Object column, Object value) {
		Map<Object, Object> r = rows.get(row);
		if (r == null) {
			r = new HashMap<Object, Object>();
			rows.put(row, r);
		}
		r.put(column, value);
	}

	/** Null when there is none. */
	public synchronized Object elementAt(Object row, Object column) {
		final Map<Object, Object> r = rows.get(row);
		// A missing row, a missing column and a stored null all give null.
		return r == null ? null : r.get(column);
	}

	public synchronized void delete(Object row, Object column) {
		final Map<Object, Object> r = rows.get(row);
		if (r != null) {
			r.remove(column);
			// An emptied row is dropped, so no row with no elements stays in the map.
			if (r.isEmpty()) rows.remove(row);
		}
	}
}
