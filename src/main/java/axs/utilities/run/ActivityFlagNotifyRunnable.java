/*
 * Only the activity is run here; logging a failure, lowering the level and setting the flag are
 * all done by the base run method.
 */
package axs.utilities.run;

import axs.utilities.basic.Activity;

/**
 * Performs an activity and then sets the flag.
 */
public class ActivityFlagNotifyRunnable extends FlagNotifyRunnable {

	private final Activity activity;

	public ActivityFlagNotifyRunnable(final Activity activity, final FlagImpl flag) {
		super(flag);
		this.activity = activity;
	}

	@Override
	protected void innerRun() {
		if (activity != null)
			activity.perform();
	}
}
