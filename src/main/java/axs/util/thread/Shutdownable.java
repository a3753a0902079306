package axs.util.thread;

/**
 * Something that can be shut down.
 */
public interface Shutdownable {
	/**
	 * No return value tells whether the shutdown has finished.
	 */
	public void shutdown();
}
