package axs.applications;

/**
 * An application whose configuration parameters are plain strings, read by position.
 */
public abstract class StringBaseApplication
extends BaseApplication
{
	/**
	 * Returns the parameter at the given position, or null when there is none.
	 */
	protected String getParameter(int index)
	{
		String[] params = getConfigParams();
		// A missing or out of range parameter gives null instead of throwing; an entry may also
		// hold null itself.
		if (params == null || index < 0 || index >= params.length) return null;
		return params[index];
	}
}
