package axs.object.beans;

import axs.interfaces.db.IGenericEvent;
import axs.object.status.StatusObserver;

/**
 * An object that publishes the bean describing it, whose status changes its observers receive.
 */
public interface BaseBeanPublisher
{
	/**
	 * The bean describing this object, whose status the observers watch.
	 */
	BaseBean getBaseBean();

	int getId();

	/**
	 * Lets the publisher decide about an event an observer is going to record.
	 * @return false to drop the event
	 */
	boolean handleEvent(StatusObserver observer, int index, IGenericEvent event);
}
