package axs.util.properties;

/**
 * Singleton properties backed by xpoint.properties: the touch terminal settings.
 */
public class XpointProperties extends Properties {
	private static final long serialVersionUID = 1L;
	private static Properties instance = null;

	public XpointProperties() {
		super("xpoint.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		// The field is typed Properties, so no cast is needed; the inherited result replaces the
		// cache on every call.
		return instance = getInstance(instance, XpointProperties.class.getName());
	}
}
