package axs.object.beans;

import java.io.Serializable;

/**
 * The database view a zone counter counts on, as one value.
 */
public class WsmZoneCounterViewFilterConfiguration implements Serializable
{
	static final long serialVersionUID = 1748682192491034057L;

	private final String viewName;

	/**
	 * Copies the view name once; later changes to the bean do not show here.
	 */
	public WsmZoneCounterViewFilterConfiguration(WsmZoneCounterBean bean)
	{
		viewName = bean.getViewName();
	}

	public String getViewName()
	{
		return viewName;
	}

	@Override
	public String toString()
	{
		return "[" + "viewName=" + viewName + "]";
	}
}
