/*
 * Holds an ordered array of path control steps plus a repeat flag, and copies both into template
 * clones.
 */
package axs.wsm.beans;

import axs.util.CloneUtils;

/**
 * A Bean holding an ordered sequence of path control steps, optionally repeating.
 */
public class PathControlBean extends ExtCoreBean
{
	static final long serialVersionUID = 121354845458075310L;

	private PathControlStep[] steps;
	private boolean repeating;

	public PathControlBean()
	{
		this.steps = new PathControlStep[0];
	}

	@Override
	public short getType()
	{
		return 219;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		PathControlBean clonedBean = (PathControlBean) super.cloneTemplate();

		// The steps go through CloneUtils.deepSafeClone before being set, and setSteps turns a
		// null result into an empty array.
		clonedBean.setSteps(CloneUtils.deepSafeClone(getSteps()));
		clonedBean.setRepeating(isRepeating());

		return clonedBean;
	}

	public PathControlStep[] getSteps()
	{
		return steps;
	}

	public void setSteps(PathControlStep[] steps)
	{
		// Null becomes an empty array, so getSteps never returns null; the given array is stored
		// without copying, and getSteps hands back that same array.
		this.steps = steps == null ? new PathControlStep[0] : steps;
	}

	public boolean isRepeating()
	{
		return repeating;
	}

	public void setRepeating(boolean repeating)
	{
		this.repeating = repeating;
	}
}
