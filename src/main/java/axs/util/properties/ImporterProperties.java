package axs.util.properties;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties backed by importer.&lt;id&gt;.properties, one instance for each id: the settings of one field importer.
 */
public class ImporterProperties extends Properties {
	private static final long serialVersionUID = 1L;
	/**
	 * Only touched inside the synchronized getInstance, since HashMap is not thread safe.
	 */
	private static final Map<Integer, ImporterProperties> instances = new HashMap<Integer, ImporterProperties>();

	private ImporterProperties(final int id) {
		// For example id 2 reads "importer.2.properties".
		super("importer." + id + ".properties");
	}

	/**
	 * The cached instance of the id, rebuilt when its file was changed from outside.
	 */
	public static synchronized ImporterProperties getInstance(final int id) {
		// Null means no usable instance, none cached or one dropped as outdated; the new one
		// replaces it in the map.
		ImporterProperties instance = (ImporterProperties) checkInstance(instances.get(id));
		if (instance == null) {
			instance = new ImporterProperties(id);
			instances.put(id, instance);
		}
		return instance;
	}
}
