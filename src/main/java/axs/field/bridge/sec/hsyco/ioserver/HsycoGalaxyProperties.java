/*
 * Settings loaded from hsyco.galaxy.properties. The synchronized getInstance stores in a static
 * field whatever the inherited getInstance(instance, className) helper returns.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.properties.Properties;

public class HsycoGalaxyProperties extends Properties {

	private static final long serialVersionUID = -4514927517803532100L;

	public HsycoGalaxyProperties() {
		super("hsyco.galaxy.properties", false, false);
	}
	
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, HsycoGalaxyProperties.class.getName());
	}
}
