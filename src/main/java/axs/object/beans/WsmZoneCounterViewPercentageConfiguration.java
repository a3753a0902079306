/*
 * Holds the two view names whose ratio a zone counter shows. Both are copied from the bean into
 * final fields when the object is built, and toString prints them as [viewName=..,viewName2=..].
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The two database views whose ratio a zone counter shows, as one value.
 */
public class WsmZoneCounterViewPercentageConfiguration implements Serializable
{
	static final long serialVersionUID = 1651351821634230542L;

	private final String viewName;
	private final String viewName2;

	public WsmZoneCounterViewPercentageConfiguration(WsmZoneCounterBean bean)
	{
		viewName = bean.getViewName();
		viewName2 = bean.getViewName2();
	}

	public String getViewName()
	{
		return viewName;
	}

	public String getViewName2()
	{
		return viewName2;
	}

	@Override
	public String toString()
	{
		return "[" + "viewName=" + viewName + "," + "viewName2=" + viewName2 + "]";
	}
}
