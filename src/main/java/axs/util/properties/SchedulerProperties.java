package axs.util.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties backed by scheduler.&lt;id&gt;.properties, one instance for each id: the settings of one field scheduler.
 */
public class SchedulerProperties extends Properties {
	private static final long serialVersionUID = 1L;
	/**
	 * Only touched inside the synchronized getInstance, since HashMap is not thread safe.
	 */
	private static final Map<Integer, SchedulerProperties> instances = new HashMap<Integer, SchedulerProperties>();

	private SchedulerProperties(final int id) {
		// For example id 2 reads "scheduler.2.properties".
		super("scheduler." + id + ".properties");
	}

	/**
	 * The cached instance of the id, rebuilt when its file was changed from outside.
	 */
	public static synchronized SchedulerProperties getInstance(final int id) {
		// Null means no usable instance, none cached or one dropped as outdated; the new one
		// replaces it in the map.
		SchedulerProperties instance = (SchedulerProperties) checkInstance(instances.get(id));
		if (instance == null) {
			instance = new SchedulerProperties(id);
			instances.put(id, instance);
		}
		return instance;
	}
}
