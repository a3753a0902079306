/*
 * Keeps one shared alarm properties object: getInstance passes the current instance and this class
 * name to the inherited getInstance and stores the result.
 */
package axs.util.properties;

/**
 * Singleton properties backed by alarm.properties: the alarm settings.
 */
public class AlarmProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public AlarmProperties() {
		super("alarm.properties");
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, AlarmProperties.class.getName());
	}
}
