package axs.applications;

import axs.utilities.basic.Activity;

/**
 * Subclasses do their own work in preRun; the configured activity, if any, is then performed after
 * it.
 */
public abstract class BaseApplication
extends CoreApplication
{

	/**
	 * Runs the pre-run step and then performs the activity, if any.
	 */
	public void run()
	{
		preRun();
		finalActivityPerforming();
	}

	protected abstract void preRun();

	private void finalActivityPerforming()
	{
		Activity activity = getActivity();
		// With no activity set, run only does the pre-run step.
		if (activity != null)
		{
			activity.perform();
		}
	}

}
