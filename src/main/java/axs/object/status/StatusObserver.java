package axs.object.status;

import axs.object.beans.BaseBean;

/**
 * Receives the status changes that a StatusNotifier publishes for its bean.
 */
public interface StatusObserver
{
	/**
	 * The whole status of the bean has been set.
	 */
	void notifyChange(BaseBean bean);

	/**
	 * One status bit (or a pulse, index -1) changed.
	 */
	void notifyChange(BaseBean bean, int index, short alarm, boolean emission);

	/**
	 * Same change as the four-argument form, with one extra value passed along.
	 */
	void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param);
}
