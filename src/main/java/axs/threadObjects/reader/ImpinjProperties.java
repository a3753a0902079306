/*
 * Holds one cached impinj.properties settings object. The synchronized getInstance passes the
 * cached value and this class name to the parent's helper, then stores whatever the helper
 * returns.
 */
package axs.threadObjects.reader;

import axs.util.properties.Properties;

public class ImpinjProperties extends Properties {


	private static final long serialVersionUID = 2_151_744_818_895_897_508L;

	private static Properties instance = null;

	public ImpinjProperties() { super("impinj.properties"); }

	public static synchronized Properties getInstance() {
		instance = getInstance(instance, ImpinjProperties.class.getName());
		return instance;
	}


}
