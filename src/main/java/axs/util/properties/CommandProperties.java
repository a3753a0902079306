package axs.util.properties;

/**
 * Singleton properties backed by command.properties: the system commands the program runs.
 */
public class CommandProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public CommandProperties() {
		// All instances share this one file.
		super("command.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// Synchronized on the class, and the returned instance is kept as the cache.
		return instance = getInstance(instance, CommandProperties.class.getName());
	}
}
