package axs.utilities.run;

import axs.interfaces.local.support.Level;
import axs.util.logger.Logger;
import axs.utilities.basic.Flag;
import axs.utilities.basic.PrintOutUtils;

import javax.swing.SwingUtilities;

/**
 * Runs its work (innerRun) and then sets the flag, so another thread can wait for it; when it was
 * queued with a nesting level it lowers the level too.
 */
public abstract class FlagNotifyRunnable implements RunnableWithLevel {

	private final Flag flag;
	private Level level = null;

	public FlagNotifyRunnable(final Flag flag) {
		this.flag = flag;
	}

	protected abstract void innerRun();

	@Override
	public void setLevel(final Level level) {
		this.level = level;
	}

	@Override
	public final void run() {
		try {
			innerRun();
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		} finally {
			// In finally, so the level is lowered and waiters are released even when innerRun
			// throws.
			if (level != null) {
				level.reduceLevel();
				// Cleared, so running again does not lower the level a second time.
				level = null;
			}
			if (flag != null)
				flag.setFlag(true);
		}
	}

	/**
	 * Waits until the flag is set by the runnable; on the Swing thread, which is the one that runs
	 * it, nothing is waited for.
	 */
	public static void waitForFlag(final FlagImpl flag, final String why) {
		// Returns at once here, so the caller must not count on the work being done.
		if (flag == null || SwingUtilities.isEventDispatchThread())
			return;
		if (Logger.isEnabled())
			Logger.xpointMenuReport("Waiting for: " + why);
		// An interrupt ends the wait early, with the flag still unset.
		flag.waitFlag();
	}
}
