/*
 * Supplies the Lares settings loaded from lares.properties as one shared instance.
 */
package axs.field.bridge.security.ksenia;

import axs.util.properties.Properties;

public class LaresProperties extends Properties {

	private static final long serialVersionUID = -1686725654181051431L;

	public LaresProperties() {
		super("lares.properties", false, false);
	}

	private static Properties instance = null;

	/**
	 * Synchronized so that concurrent first calls store a single instance in the static field.
	 */
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance,
				LaresProperties.class.getName());
	}

}
