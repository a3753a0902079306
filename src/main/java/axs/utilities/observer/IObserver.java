package axs.utilities.observer;

import axs.utilities.Indexable;

/**
 * Told by a timer (or another subject) that its event happened.
 */
public interface IObserver extends Indexable {
	/**
	 * WrappingTimer passes itself as the value each period.
	 */
	void updateObserver(Object value);
}
