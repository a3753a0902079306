/*
 * Gives one shared Properties object for the notifier settings, kept in a static field and handed
 * out to every caller.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.properties.Properties;

public class HsycoNotifierProperties extends Properties {

	private static final long serialVersionUID = 6224150348729112387L;

	public HsycoNotifierProperties() {
		super("hsyco.notifier.properties", false, false);
	}
	
	private static Properties instance = null;
	/**
	 * Synchronized because it both reads and replaces the static field; whatever the inherited
	 * getInstance returns is kept for later calls.
	 */
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, HsycoNotifierProperties.class.getName());
	}
}
