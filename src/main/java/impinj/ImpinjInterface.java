package impinj;

import java.util.Properties;

/**
 * Un varco RFID: si configura con le chiavi di GardetecConfig.properties, si avvia e si ferma,
 * e notifica gli eventi ai listener registrati.
 */
public interface ImpinjInterface {

	/**
	 * In ImpinjImplementation these are read at startup, so they must be set before it.
	 */
	void setParameters(Properties properties);

	void addListener(ImpinjEventListener listener);

	void removeListener(ImpinjEventListener listener);

	void startup();

	void shutdown();
}
