package axs.util.thread;

/**
 * A job that can be asked to finish and tells whether it has.
 */
public interface Finishable {
	/**
	 * shutdown only asks; poll isFinished to learn when the job has ended.
	 */
	public boolean isFinished();
	public void shutdown();
}
