package axs.object.status;

import axs.object.beans.BaseBean;

/**
 * Status observer that logs single bit changes: a whole status publication is not logged, and the
 * extra parameter of a change is ignored unless a subclass wants it.
 */
public abstract class BaseStatusLogger implements StatusObserver
{
	public abstract void notifyChange(BaseBean bean, int index, short alarm, boolean emission);

	public void notifyChange(BaseBean bean, int index, short alarm, boolean emission, Object param)
	{
		// The param is dropped here; a subclass overrides this overload to use it.
		notifyChange(bean, index, alarm, emission);
	}

	/**
	 * Whole status publications are not logged.
	 */
	public void notifyChange(BaseBean bean)
	{
	}
}
