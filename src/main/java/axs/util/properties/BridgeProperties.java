package axs.util.properties;

/**
 * Singleton properties backed by bridge.properties: the settings of the field bridges.
 */
public class BridgeProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public BridgeProperties() {
		// All instances share this one file.
		super("bridge.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// Synchronized on the class, and the returned instance is kept as the cache.
		return instance = getInstance(instance, BridgeProperties.class.getName());
	}
}
