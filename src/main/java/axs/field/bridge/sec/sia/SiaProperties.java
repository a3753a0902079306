/*
 * Settings read from sia.properties; the synchronized getInstance passes the cached static
 * instance to the inherited lookup and stores the result back.
 */
package axs.field.bridge.sec.sia;

import axs.util.properties.Properties;

public class SiaProperties extends Properties {
	private static final long serialVersionUID = -3292998103990297316L;
	
	private static Properties 	instance = null;
	public SiaProperties() {
		super("sia.properties", false, false);
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, SiaProperties.class.getName());
	}
	
}
