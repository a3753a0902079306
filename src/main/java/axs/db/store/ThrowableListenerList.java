/*
 * Fans a throwable out to a set of registered listeners. Add and remove edit a locked list and
 * then rebuild an array snapshot, and onThrowable walks that snapshot without holding the lock, so
 * listeners can register or unregister during a dispatch without disturbing it.
 */
package axs.db.store;

import axs.util.ArrayUtils;

import java.util.LinkedList;
import java.util.List;

public class ThrowableListenerList implements ThrowableListener {
	private final List<ThrowableListener> listeners = new LinkedList<ThrowableListener>();
	
	/**
	 * refresh replaces this array with a new one rather than editing it, so a caller holding an
	 * earlier array keeps a stable view.
	 */
	private ThrowableListener array[] = new ThrowableListener[0];

	public String toString() {
		return ArrayUtils.toString(array(), false, false);
	}
	
	public ThrowableListener[] array() {
		synchronized (listeners) {
			return array;
		}
	}
	
	public boolean add(ThrowableListener listener) {
		if (listener == null) return false;
		synchronized (listeners) {
			// Duplicates by equals are rejected, so each listener is notified once per throwable.
			if (listeners.contains(listener)) return false;
			listeners.add(listener);
			refresh();
			return true;
		}
	}
	
	public boolean remove(ThrowableListener listener) {
		if (listener == null) return false;
		synchronized (listeners) {
			if (!listeners.remove(listener)) return false;
			refresh();
			return true;
		}
	}
	
	private void refresh() {
		array = listeners.toArray(new ThrowableListener[listeners.size()]);
	}
	
	@Override
	public void onThrowable(Throwable e) {
		if (e == null) return;
		ThrowableListener array[] = array();
		for (int i=0;i<array.length;i++) {
			ThrowableListener listener = array[i];
			if (listener == null) continue;
			listener.onThrowable(e);
		}
	}

}
