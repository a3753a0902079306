/*
 * Keeps, for each message id, the latest EventMessage per alarm code, so a repeat of an unchanged
 * state can be spotted. Entries are grouped in per-id lists inside a TreeMap, and every public
 * method locks on that map.
 */
package axs.field.bridge.security;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ObjectFilter {

	private final Map<Integer, List<EventMessage>> map = new TreeMap<>();

	/**
	 * Linear search by alarm code within one id's list; -1 when absent.
	 */
	private int getIndex(final List<EventMessage> l, final EventMessage m) {
		int idx = 0;
		for (EventMessage mm : l) {
			if (mm.alarmCode == m.alarmCode) {
				return idx;
			}
			++idx;
		}
		return -1;
	}

	public EventMessage get(final EventMessage m) {
		if (m == null) {
			return null;
		}

		synchronized (map) {
			Integer key = getId(m);

			List<EventMessage> l = map.get(key);
			if (l == null) {
				return null;
			}
			for (EventMessage mm : l) {
				if (mm.alarmCode == m.alarmCode) {
					return mm;
				}
			}

			return null;
		}
	}

	/**
	 * Returns false for null or for an unchanged state. Example: adding id 3, code 7, true gives
	 * true; the same again gives false; then false replaces the stored one and gives true.
	 */
	public boolean add(final EventMessage m) {
		if (m == null) {
			return false;
		}

		synchronized (map) {
			final Integer key = getId(m);
			List<EventMessage> l = map.get(key);
			if (l == null) {
				l = new LinkedList<>();
				map.put(key, l);
				return l.add(m);
			}
			else {
				// get takes the same lock again, which Java monitors allow from the same thread.
				EventMessage mm = get(m);
				if (mm != null) {
					// found!
					boolean eq = (mm.value == m.value);
					if (eq) {
						// is the same as message already existing.
						return false;
					}
					else {
						// remove before add:
						l.remove(getIndex(l, mm));
					}
				}
				return l.add(m);
			}
		}
	}

	/**
	 * True only when a list existed for the key.
	 */
	public boolean clear(final Integer key) {
		synchronized (map) {
			List<EventMessage> l = map.remove(key);
			if (l == null) {
				return false;
			}
			l.clear();
			return true;
		}
	}

	public void clear() {
		synchronized (map) {
			for (List<EventMessage> l : map.values()) {
				l.clear();
			}
			map.clear();
		}
	}

	/**
	 * Removes the entry with the same id and alarm code, if present, and returns it; null
	 * otherwise.
	 */
	private EventMessage remove(final EventMessage m) {
		synchronized (map) {
			final Integer key = getId(m);
			List<EventMessage> l = map.get(key);
			if (l == null) {
				return null;
			}
			final int idx = getIndex(l, m);
			if (idx != -1) {
				return l.remove(idx);
			}
			return null;
		}
	}

	private Integer getId(final EventMessage m) {
		return m.id;
	}
}
