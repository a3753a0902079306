package axs.util.properties;

/**
 * Singleton properties backed by ntp.properties: the NTP server settings; its modification time tells when they changed.
 */
public class NtpProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public NtpProperties() {
		// All instances share this one file.
		super("ntp.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// Synchronized on the class, and the returned instance is kept as the cache.
		return instance = getInstance(instance, NtpProperties.class.getName());
	}
}
