package zcs.mdw.env;

/**
 * Factory utilizzato per istanziare un oggetto di configurazione.
 */
public interface ConfigurationFactory<T> {

	/**
	 * Returns a ready configuration object for the current environment.
	 */
	public T createConfig();

}
