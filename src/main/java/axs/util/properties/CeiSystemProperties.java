package axs.util.properties;

/**
 * Singleton properties backed by ceisystem.properties: the settings of the CEI system server.
 */
public class CeiSystemProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public CeiSystemProperties() {
		// All instances share this one file.
		super("ceisystem.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// Synchronized on the class, and the returned instance is kept as the cache.
		return instance = getInstance(instance, CeiSystemProperties.class.getName());
	}
}
