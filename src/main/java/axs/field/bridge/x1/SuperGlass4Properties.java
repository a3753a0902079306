package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class SuperGlass4Properties extends Properties {
	
	private static final long serialVersionUID = 4507451258078240641L;

	/**
     * Singleton instance.
     */
    private static Properties instance = null;
    
    /**
     * Constructor.
     */
    public SuperGlass4Properties() {
    	super("superglass4.properties");
    }

    /**
     * Static method for access to singleton.
     *
     * @return properties intance. Creates a new instance if needed. 
     */
    public synchronized static Properties getInstance() {
    	// Assigning the result keeps the created instance for later calls; synchronized keeps
    	// concurrent first calls from each building one.
    	return instance = getInstance(instance,
    		SuperGlass4Properties.class.getName());
    }
}
