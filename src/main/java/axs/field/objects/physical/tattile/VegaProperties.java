/*
 * Holds the settings read from vega.properties, shared by readers and the server through one
 * lazily created instance.
 */
package axs.field.objects.physical.tattile;

import axs.util.properties.Properties;

public class VegaProperties extends Properties {
	private static final long serialVersionUID = -5415188657408861665L;
	private static Properties instance = null;

	public VegaProperties() { // MUST BE PUBLIC
		super("vega.properties");
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, VegaProperties.class.getName());
	}
}
