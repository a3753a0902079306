package axs.util.properties;

/**
 * Singleton properties backed by fd.properties.
 */
public class FdProperties extends Properties {
	private static final long	serialVersionUID	= 5305869354459251862L;
	private static Properties	instance			= null;

	public FdProperties() {
		super("fd.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, FdProperties.class.getName());
	}
}
