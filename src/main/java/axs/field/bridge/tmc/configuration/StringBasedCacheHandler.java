package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxCache;

//CACHE HANDLER THAT MANAGES A PRODUCED FILE IN FORM OF ARRAY OF STRINGS.
public class StringBasedCacheHandler implements CacheHandler {
	private final String[] lines;

	public StringBasedCacheHandler(final String[] lines) {
		this.lines = lines;
	}

	/**
	 * Cache checks and writes use the fixed lines from the constructor.
	 */
	@Override
	public boolean isCached(final TraxCache cache, final String fileName) {
		return cache.containsFile(fileName, lines);
	}
	@Override
	public void putFile(final TraxCache cache,
	                    final String fileName,
	                    final long crc,
	                    final int ver) {
		cache.putFile(fileName, lines, crc, ver);
	}
	//DON'T DO ANYTHING BECAUSE STRING LINES ARE ALREADY INITIALIZED.
	@Override
	public void add(String cacheValue) {}
	@Override
	public void clear() {}
	@Override
	public int size() {
		return lines.length;
	}
}
