package axs.utilities.synchro;

import axs.interfaces.ExtendedDebugger;

/**
 * Runs executors one at a time; a failure is logged and handed to the executor's onError, whose
 * result is returned instead.
 */
public class LockedExecutor {

	/**
	 * A piece of work and what to return when it fails.
	 */
	public interface Executor {
		Object execute();

		Object onError(Throwable t);
	}

	private final ExtendedDebugger debugger;
	private final Object lock = new Object();

	public LockedExecutor(final ExtendedDebugger debugger) {
		this.debugger = debugger;
	}

	protected final Object execute(final Executor executor) {
		synchronized (lock) {
			try {
				return executor.execute();
			} catch (Throwable t) {
				if (debugger != null)
					debugger.error(t);
				return executor.onError(t);
			}
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
