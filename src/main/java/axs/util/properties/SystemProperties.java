package axs.util.properties;

/**
 * Singleton properties backed by system.properties: the system settings of the running program.
 */
public class SystemProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static SystemProperties instance = null;

	public SystemProperties() {
		super("system.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized SystemProperties getInstance() {
		// Synchronized so two callers cannot update the cache at once; whatever the inherited call
		// returns replaces it.
		return instance = (SystemProperties) getInstance(instance, SystemProperties.class.getName());
	}
}
