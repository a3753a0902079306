/*
 * Properties loaded from selea.properties, reached through a shared instance that is created on
 * demand.
 */
package axs.field.objects.physical.selea;

import axs.util.properties.Properties;

public class SeleaProperties extends Properties {
	
	private static final long serialVersionUID = 5275815599127901662L;

	public SeleaProperties() {
		super("selea.properties");
	}

	private static Properties instance = null;

	public static synchronized Properties getInstance() {
		// Synchronized so that concurrent calls get one instance. The result is stored back, so
		// later calls pass it in again.
		return instance = getInstance(instance, SeleaProperties.class.getName());
	}
}
