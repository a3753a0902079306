/*
 * Properties backed by "json.onvif.properties", with one instance shared through a static field.
 */
package axs.field.bridge.onvif.json;

import axs.util.properties.Properties;

public class JsonOnvifProperties extends Properties {
	private static final long serialVersionUID = -6764050279211944294L;
	private static Properties instance = null;

	public JsonOnvifProperties() {
		super("json.onvif.properties");
	}

	/**
	 * Synchronized, so concurrent callers store and get back the same field value from the
	 * inherited getInstance.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, JsonOnvifProperties.class.getName());
	}
}
