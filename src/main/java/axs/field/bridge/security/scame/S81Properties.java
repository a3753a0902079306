/*
 * Loads "s81.properties" and exposes one shared instance, which the synchronized getInstance
 * creates lazily.
 */
package axs.field.bridge.security.scame;

import axs.util.properties.Properties;

public class S81Properties extends Properties {

	private static final long serialVersionUID = -5482614995541844492L;
	private static Properties instance = null;

	public S81Properties() {
		super("s81.properties", false, false);
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, S81Properties.class.getName());
	}
}
