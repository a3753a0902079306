/*
 * Supplies the SIKU configuration read from siku.properties and keeps one shared instance, which
 * each synchronized getInstance call passes to the inherited helper and stores again.
 */
package axs.field.bridge.siku;

import axs.util.properties.Properties;

/**
 * SikuProperties holds the SIKU configuration, loaded from siku.properties.
 */
public class SikuProperties extends Properties {
	private static final long serialVersionUID = 6820954379599413627L;
	
	private static Properties instance = null;
	
	public SikuProperties() {
		super("siku.properties");
	}

	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, SikuProperties.class.getName());
	}
}
