package axs.util.properties;

/**
 * Typed access to named properties. Each reader falls back to the given default.
 */
public interface IProperties {
	/**Get property value by name. The default value will be returned if name does not exists, or
	* the property has an invalid value*/
	public double get(String name, double defaultValue);

	/**Get property value by name. The default value will be returned if name does not exists, or
	* the property has an invalid value*/
	public int get(String name, int defaultValue);

	/**Get property value by name. The default value will be returned if name does not exists*/
	public boolean get(String name, boolean defaultValue);

	/**Get property value by name. The default value will be returned if name does not exists*/
	public String get(String name, String defaultValue);

	/**Get property value by name. The default value will be returned if name does not exists, or
	* the property has an invalid value*/
	public long get(String name, long defaultValue);

	public void put(String name, double value);

	public void put(String name, int value);

	public void put(String name, boolean value);

	public void put(String key, String value);

	public void put(String key, long value);

	public boolean removeKey(String name);

	/**
	 * The meaning of max depends on the implementation. DefaultProperties returns defaultValue.
	 */
	public int max(String name, int defaultValue);

	/**Enforce intervals (lo <= value <= hi)*/
	public int constraint(String name, int defaultValue, int lo, int hi);

	/**
	 * A value of 0 is returned by DefaultProperties, which never changes.
	 */
	public long lastModified();

	/**
	 * DefaultProperties reports true for every name.
	 */
	public boolean contains(String name);
}
