/*
 * Runs each wrapped IByteFixer on the same fixed and cloned beans, in array order.
 */
package axs.object.beans;

/**
 * Applies several fixers in order.
 */
public class MultipleFixer implements IByteFixer
{
	private final IByteFixer[] fixers;

	public MultipleFixer(IByteFixer[] fixers)
	{
		// A null array becomes empty, so fix then does nothing.
		this.fixers = fixers == null ? new IByteFixer[0] : fixers;
	}

	public void fix(BaseBean fixed, BaseBean cloned)
	{
		for (int i = 0; i < fixers.length; i++)
		{
			// Null entries are skipped.
			if (fixers[i] != null)
				fixers[i].fix(fixed, cloned);
		}
	}
}
