package axs.xpoint.j.comps.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out components made once and used again: the pool starts with the given number of them,
 * grows when more are asked for before a reset, and a reset makes all of them free again for the
 * next menu built. A size of 0 makes a new component at every request.
 */
public abstract class ComponentPool<T> {

	/**
	 * Items are never removed, so the list only grows; size() is the most handed out since
	 * construction.
	 */
	private final List<T> items = new ArrayList<T>();
	private int next = 0;

	ComponentPool(int size) {
		// create() runs during this constructor, before the subclass's own fields are set, so
		// create() must not rely on them.
		for (int i = 0; i < size; i++) items.add(create());
	}

	protected abstract T create();

	protected final synchronized T take() {
		// Every item is in use: it grows by exactly one, and the new item is kept for later
		// rounds.
		if (next == items.size()) items.add(create());
		return items.get(next++);
	}

	public synchronized void resetPool() {
		// Every item becomes free again. Items from the earlier round come back in the same order,
		// so callers must drop them first.
		next = 0;
	}

	public synchronized int size() {
		return items.size();
	}
}
