/*
 * Process-wide Quasar settings loaded from quasar.properties and handed out as a shared instance.
 */
package axs.field.bridge.security.cias;

import axs.util.properties.Properties;

public class QuasarProperties extends Properties {

	private static final long serialVersionUID = 2363921795437847700L;
	
	private static Properties instance = null;
	
	public QuasarProperties() {
		super("quasar.properties", false, false);
	}
	
	public synchronized static Properties getInstance() {
		// Synchronized so concurrent callers see one instance; the base getInstance result is
		// cached in the static field.
		return instance = getInstance(instance, QuasarProperties.class.getName());
	}
}
