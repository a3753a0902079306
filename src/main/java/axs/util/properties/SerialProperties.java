package axs.util.properties;

import axs.interfaces.SerialDefaults;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties backed by serial.&lt;id&gt;.properties, one instance for each id: the settings of one serial port.
 */
public class SerialProperties extends Properties {
	private static final long serialVersionUID = 1L;
	/**
	 * Only touched inside the synchronized getInstance, since HashMap is not thread safe.
	 */
	private static final Map<Integer, SerialProperties> instances = new HashMap<Integer, SerialProperties>();

	private SerialProperties(final int id) {
		// For example id 2 reads "serial.2.properties".
		super("serial." + id + ".properties");
	}

	/**
	 * The cached instance of the id, rebuilt when its file was changed from outside; the defaults
	 * of the port fill the keys its file does not hold.
	 */
	public static synchronized SerialProperties getInstance(final int id) {
		// Null means no usable instance, none cached or one dropped as outdated.
		SerialProperties instance = (SerialProperties) checkInstance(instances.get(id));
		if (instance == null) {
			instance = new SerialProperties(id);
			instances.put(id, instance);
			// Only a new instance gets the defaults; a cached one already holds them.
			SerialDefaults.addDefaults(instance, id);
		}
		return instance;
	}
}
