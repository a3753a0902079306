package axs.util.thread;

/**
 * A server started beside the main program that watches its own properties.
 */
public interface ExternalService {
	/**
	 * The properties read at startup are the baseline for isPropertiesChanged.
	 */
	public void startup();
	public void shutdown();
	/**
	 * True when the properties the service was started with have changed since.
	 */
	public boolean isPropertiesChanged();
}
