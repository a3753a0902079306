/*
 * Properties backed by trax.properties. getInstance, under the class lock, stores the inherited
 * getInstance result in a static field and passes it back in next time.
 */
package axs.field.bridge.tmc;

import axs.util.properties.Properties;

public class TraxProperties extends Properties {
	private static final long serialVersionUID = -8395009549954093154L;
	private static Properties instance = null;

    public TraxProperties() {
		super("trax.properties");
	}

    public synchronized static Properties getInstance() {
		return instance = getInstance(instance, TraxProperties.class.getName());
	}
}
