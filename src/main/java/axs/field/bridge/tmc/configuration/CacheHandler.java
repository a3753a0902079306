package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxCache;

/**
 * Keeps files in a TraxCache and also holds a buffer of text lines.
 */
public interface CacheHandler {
	/**
	 * 
	 * @param cache
	 * @param name
	 * @param validTime
	 * @param type
	 */
	void putFile(TraxCache cache, String name, long validTime, int type);

	/**
	 * 
	 * @param cache
	 * @param name
	 * @return true if the file is cached
	 */
	boolean isCached(TraxCache cache, String name);

	/**
	 * Clears all buffered lines
	 */
	void clear();

	/**
	 * 
	 * @param line
	 */
	void add(String line);

	/**
	 * 
	 * @return how many lines currently stored in this container
	 */
	int size();
}
