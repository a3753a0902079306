/*
 * Keeps cache entries in a Properties object backed by an in-memory ArrayBackend, so the whole
 * cache can be turned into bytes and rebuilt from them. toByteArray runs the properties' save step
 * into the backend and returns the backend's bytes. fromByteArray parses bytes into the backend
 * and loads them into the properties.
 */
package axs.field.bridge.x1;

import axs.util.logger.Logger;
import axs.util.properties.ArrayBackend;
import axs.util.properties.Properties;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ArrayCache extends PropertyCache {
	private static final boolean DISABLE_SAVE = false;
	private static final boolean CHECK_EXTERNAL_MODIFIES = false;
	private static final boolean SAVE_DEFAULTS = true;
	private static final boolean USE_GIVE_KEYS = false;
	private static final boolean TRIM = false;

	private final ArrayBackend backend = new ArrayBackend();
	private final Properties properties = new Properties(backend,DISABLE_SAVE,"ArrayBackend",
			CHECK_EXTERNAL_MODIFIES,SAVE_DEFAULTS,USE_GIVE_KEYS,TRIM);

	@Override
	protected Properties getProperties() {
		return properties;
	}

	public byte[] toByteArray() {
		try {
			properties.loadAndSave(new ByteArrayInputStream(new byte[0]));
			return backend.toByteArray();
		} catch (IOException ioe) {
			throw Logger.getRuntimeException(ioe);
		}
	}

	public boolean fromByteArray(boolean clear, byte[] in) {

		if (clear) {
			properties.clear();
		}

		// When clear is true the properties are already emptied, even if the backend then rejects
		// the bytes and false is returned.
		if (backend.fromByteArray(in)) {
			backend.load(properties);
			return true;
		}

		return false;
	}

	/**
	 * Decodes the bytes into a throwaway cache, cleared first, so their entries can be read
	 * without touching any live cache.
	 */
	public static Set<Map.Entry> toEntrySet(byte[] cacheData) {
		ArrayCache cache = new ArrayCache();
		cache.fromByteArray(true,cacheData);
		return cache.entrySet();
	}
}
