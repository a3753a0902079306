package axs.util;

/**
 * A job whose result is handed back to the caller, run at once or later from a
 * {@link GenericExecutorQueue}.
 */
public abstract class GenericExecutor {
	/**
	 * Any throwable may escape; the queue logs it and goes on with the next job.
	 */
	public abstract Object execute() throws Throwable;
}
