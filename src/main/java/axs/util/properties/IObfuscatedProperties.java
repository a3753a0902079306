package axs.util.properties;

/**
 * Properties that can also keep values in obfuscated form, under the key with a ".protected"
 * suffix.
 */
public interface IObfuscatedProperties extends IProperties {

	/**
	 * The name is given without the .protected suffix; the default comes back when nothing is
	 * kept.
	 */
	public String getObfuscated(String name, String defaultValue);

	public int getObfuscated(String name, int defaultValue);

	public void putObfuscated(String name, String value);

	public void putObfuscated(String name, int value);

	public boolean containsObfuscated(String name);
}
