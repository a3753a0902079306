package axs.utilities.run;

import axs.utilities.basic.ProceduralActivity;

/**
 * An activity that can be run as a runnable: running it performs it.
 */
public abstract class RunnableActivity extends ProceduralActivity implements Runnable {

	@Override
	public void run() {
		// Whatever perform returns is dropped.
		perform();
	}
}
