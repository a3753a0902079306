package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class SuperTraxLiteProperties extends Properties {

	private static final long serialVersionUID = 5981072717823249185L;
	
	/**
	 * Singleton instance.
	 */
	private static Properties instance = null;

	/**
	 * Constructor.
	 */
	public SuperTraxLiteProperties() {
		super("supertraxlite.properties");
	}

	/**
	 * Static method for access to singleton.
	 * 
	 * @return properties intance. Creates a new instance if needed.
	 */
	public synchronized static Properties getInstance() {
		// Assignment keeps the lazily created singleton; synchronized covers concurrent first use.
		return instance = getInstance(instance,
			SuperTraxLiteProperties.class.getName());
	}
}
