package axs.util.properties;

public class DefaultProperties implements IObfuscatedProperties {

	@Override
	public boolean contains(final String name) {
		// Reports every name as present, although get still returns only the default.
		return true;
	}

	@Override
	public int get(final String name, final int defaultValue) {
		return defaultValue;
	}

	@Override
	public double get(final String name, final double defaultValue) {
		return defaultValue;
	}

	@Override
	public boolean get(final String name, final boolean defaultValue) {
		return defaultValue;
	}

	@Override
	public String get(final String name, final String defaultValue) {
		return defaultValue;
	}

	@Override
	public void put(final String key, final boolean value) {
	}

	@Override
	public long get(final String name, final long defaultValue) {
		return defaultValue;
	}

	@Override
	public void put(final String key, final int value) {
	}

	@Override
	public void put(final String key, final String value) {
	}

	@Override
	public void put(final String name, final long value) {
	}

	@Override
	public void put(final String name, final double value) {
	}

	@Override
	public int max(final String name, final int defaultValue) {
		return defaultValue;
	}

	@Override
	public int constraint(final String name, final int value, final int min, final int max) {
		// Always returns min, ignoring value and max; for example, constraint(n, 7, 1, 10) gives
		// 1.
		return min;
	}

	@Override
	public long lastModified() {
		// A modification time of 0 is reported, since nothing is ever written.
		return 0;
	}

	public void put(final String key, final boolean value, final boolean flush) {
	}

	public void put(final String key, final int value, final boolean flush) {
	}

	public void put(final String key, final String value, final boolean flush) {
	}

	@Override
	public boolean removeKey(final String key) {
		// Nothing is held, so removal always reports false.
		return false;
	}

	@Override
	public String getObfuscated(final String name, final String defaultValue) {
		return defaultValue;
	}

	@Override
	public int getObfuscated(final String name, final int defaultValue) {
		return defaultValue;
	}

	@Override
	public void putObfuscated(final String name, final String value) {
	}

	@Override
	public void putObfuscated(final String name, final int value) {
	}

	@Override
	public boolean containsObfuscated(final String name) {
		// Like contains, this treats every name as present.
		return true;
	}
}
