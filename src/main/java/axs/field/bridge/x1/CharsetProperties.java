/*
 * Properties read from charset.properties, shared through one lazily kept instance.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class CharsetProperties extends Properties {
	private static final long serialVersionUID = -1822629617288692832L;

	private static Properties instance = null;

	public CharsetProperties() {
		super("charset.properties");
	}

	/**
	 * Synchronized so that concurrent callers share one instance; the inherited helper gets the
	 * current instance and the class name, and its result is stored.
	 */
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance,CharsetProperties.class.getName());
	}
}
