package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * File based cache shared by all instances.
 */
public class PropertyFile extends PropertyCache {

	/**
	 * The Class PropertyCacheFile.
	 *
	 */
	public static class PropertyCacheFile extends Properties {

		/**
		 * The Properties subclass is serializable, so it keeps a fixed serial version.
		 */
		private static final long serialVersionUID = 7905041555618716519L;

		/** unique instance. */
		private Properties instance = null;

		/**
		 * Instantiates a new Property cache file.
		 */
		public PropertyCacheFile() {
			// Every PropertyFile shares this one static file, so different instances read and
			// write the same entries.
			super("x1.cache", true);
		}

		/**
		 * Gets the single instance of PropertyCacheFile.
		 *
		 * @return single instance of PropertyCacheFile
		 */
		public synchronized Properties getInstance() {
			// getInstance is synchronized, so concurrent first calls end up with a single shared
			// Properties instance.
			return instance = getInstance(instance, PropertyCacheFile.class.getName());
		}
	}

	/** The common instance. */
	private static final PropertyCacheFile file = new PropertyCacheFile();

	/**
	 * Clears the shared cache.
	 */
	public static final void clearAll() {
		file.getInstance().clearAndSave();
	}

	/*
	 * @see axs.field.bridge.x1.PropertyCache#getProperties()
	 */
	protected Properties getProperties() {
		return file.getInstance();
	}
}
