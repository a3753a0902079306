/*
 * Supplies one shared properties object, created with the name za5.properties, through a
 * synchronized static accessor.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class Zta5Properties extends Properties {
    private static final long serialVersionUID = 1844833337252496922L;

    public Zta5Properties() {
        super("za5.properties");
    }

    private static Properties instance = null;

    /**
     * Writes the helper's result back into instance, so each call passes the previous value in.
     */
    public static synchronized Properties getInstance() {
        return instance = getInstance(instance, Zta5Properties.class.getName());
    }
}
