/*
 * Settings loaded from hsyco.aritech.properties. The synchronized getInstance stores in a static
 * field whatever the inherited getInstance(instance, className) helper returns.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.properties.Properties;

public class HsycoAritechProperties extends Properties {

	private static final long serialVersionUID = 1889217140031996413L;

	public HsycoAritechProperties() {
		super("hsyco.aritech.properties", false, false);
	}
	
	private static Properties instance = null;
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, HsycoAritechProperties.class.getName());
	}
}
