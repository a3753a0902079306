package axs.util.thread;

/**
 * Something that waits and can be woken up before its wait ends.
 */
public interface Wakeable {
	/**
	 * Ends a wait in progress before its time runs out.
	 */
	public void wakeUp();
}
