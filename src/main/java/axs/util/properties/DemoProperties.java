package axs.util.properties;

/**
 * Singleton properties backed by demo.properties: the settings of the demonstration terminal.
 */
public class DemoProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public DemoProperties() {
		// All instances share this one file.
		super("demo.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// Synchronized on the class, and the returned instance is kept as the cache.
		return instance = getInstance(instance, DemoProperties.class.getName());
	}
}
