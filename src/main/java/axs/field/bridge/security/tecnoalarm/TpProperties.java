/*
 * Properties tied to tp.properties, with one shared instance created on demand by the synchronized
 * getInstance.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.properties.Properties;

public class TpProperties extends Properties {

	private static final long serialVersionUID = -3279853934824136489L;

	public TpProperties() {
		super("tp.properties", false, false);
	}

	private static Properties instance = null;
 	
 	public static synchronized Properties getInstance() {
 		// Stores the result so later calls reuse the same instance.
 		return instance = Properties.getInstance(instance, TpProperties.class.getName()); 
 	}
}
