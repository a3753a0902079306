package axs.xpoint.common.control.internal;

import axs.xpoint.common.event.ValueChangeListener;

/**
 * A counter, instance of which is normally provided by {@linkplain CounterXpointPresentation Xpoint presentation}.
 *
 */
public interface Counter {

	/**
	 * Active listeners fire when the counter is activated or deactivated.
	 */
	void addActiveListener(final ValueChangeListener<Boolean> listener);
	void removeActiveListener(final ValueChangeListener<Boolean> listener);

	/**
	 * Count listeners fire only while the counter is active, because a deactivated counter freezes
	 * its value.
	 */
	void addCountListener(final ValueChangeListener<Integer> listener);
	void removeCountListener(final ValueChangeListener<Integer> listener);

	boolean isActive();
	int getCount();
}
