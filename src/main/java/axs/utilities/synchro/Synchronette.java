package axs.utilities.synchro;

/**
 * Decides which of several racing callers goes on.
 */
public interface Synchronette {
	/**
	 * @return true for the callers allowed to go on
	 */
	boolean synchro();
}
