/*
 * Supplies one shared properties object, created with the name za5k.properties, through a
 * synchronized static accessor.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class Zta5KProperties extends Properties {
    private static final long serialVersionUID = 2783832335078481402L;
    
    public Zta5KProperties() {
        super("za5k.properties");
    }

    private static Properties instance = null;

    /**
     * Writes the helper's result back into instance, so each call passes the previous value in.
     */
    public static synchronized Properties getInstance() {
        return instance = getInstance(instance, Zta5KProperties.class.getName());
    }
}
