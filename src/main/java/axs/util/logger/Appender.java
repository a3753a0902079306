package axs.util.logger;

/**
 * An appender that keeps the last lines written to it.
 */
public interface Appender {
	/**
	 * The lines kept at the time of the call.
	 */
	String[] toArray();
}
