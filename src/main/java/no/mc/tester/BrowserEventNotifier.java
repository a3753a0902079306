package no.mc.tester;

import java.util.EventListener;
import java.util.Vector;

import no.mc.services.ABrowserEvent;

/**
 * Keeps a list of listeners and hands each event to all of them, in the order they were added.
 */
public final class BrowserEventNotifier {

	private final Vector listeners = new Vector(2);

	public BrowserEventNotifier() {
	}

	public final void addListener(EventListener listener) {
		// Null and already added listeners are ignored, so each listener gets an event at most
		// once.
		if (listener != null && !listeners.contains(listener))
			listeners.addElement(listener);
	}

	public final void removeListener(EventListener listener) {
		listeners.removeElement(listener);
	}

	/**
	 * Works on a copy of the list, so listeners may add or remove listeners while notified.
	 */
	public final void notifyListeners(ABrowserEvent event) {
		Object[] copy;
		synchronized (listeners) {
			copy = listeners.toArray();
		}
		// A listener removed during this loop still receives the current event.
		for (int i = 0; i < copy.length; i++)
			event.notifyListeners((EventListener) copy[i]);
	}
}
