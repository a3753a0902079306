/*
 * Holds one shared Properties instance loaded from "chorus.properties", built through the
 * inherited synchronized getInstance helper.
 */
package axs.field.bridge.chorus;

import axs.util.properties.Properties;

// Singleton
public class ChorusProperties extends Properties {
    
    private static final long serialVersionUID = -7408063794704184821L;
    
    private static Properties instance = null;
	
	public ChorusProperties() {
		super("chorus.properties");
	}

	public synchronized static Properties getInstance() {
		// The result is stored back, so later calls pass the existing instance to the helper.
		return (instance = getInstance(instance, ChorusProperties.class.getName()));
	}
	
}
