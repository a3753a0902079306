package axs.utilities.synchro;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * Runs executors one at a time; a failure is logged and handed to the executor's onError, whose
 * result is returned instead. Logs through its debugger, as a Debugger itself.
 */
public class LockedExecutor extends ProxyDebugger {

	/**
	 * A piece of work and what to return when it fails.
	 */
	public interface Executor {
		Object execute();

		Object onError(Throwable t);
	}

	private final Object lock = new Object();

	public LockedExecutor(final Debugger debugger) {
		super(debugger);
	}

	protected final Object execute(final Executor executor) {
		// One private monitor per instance, so executors are serialized only within the same
		// LockedExecutor.
		synchronized (lock) {
			try {
				return executor.execute();
			} catch (Throwable t) {
				error(t);
				// onError runs while the lock is still held, and if it throws, that exception
				// reaches the caller.
				return executor.onError(t);
			}
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
