/*
 * Loads ft.properties and exposes one shared instance for the FT Chorus settings.
 */
package axs.field.bridge.chorus;

import axs.util.properties.Properties;

/**
 * Properties loaded from ft.properties.
 **/
public class FtProperties extends Properties {
	private static final long serialVersionUID = 6546529914794070565L;
	private static Properties instance = null;
	public FtProperties() {
		super("ft.properties");
	}
	/**
	 * Synchronized so that concurrent first calls resolve the same stored instance.
	 */
	public synchronized static Properties getInstance() {
		instance = getInstance(instance, FtProperties.class.getName());
		return instance;
	}
}
