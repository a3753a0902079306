/*
 * Keeps two static registries keyed by bean type boxed as Short: plugin metadata instances, and
 * server metadata built from each plugin's status class. loadConfiguration always registers the
 * built-in plugin classes, plus the report plugin when its class can be found. With staticOnly
 * false it also loads the classes named under "plugin." keys in plugin.properties. Registration
 * instantiates each class that directly implements PluginMetaData and stores it under its type, so
 * a later plugin with the same type replaces an earlier one. Lookups throw PluginException when a
 * type is absent; main loads only the properties file and prints the registry.
 */
package axs.client.util;

import axs.beans.plugin.PluginException;
import axs.beans.plugin.PluginMetaData;
import axs.object.beans.BeanConstants;
import axs.object.status.ServerMetaData;
import axs.object.status.Status;
import axs.util.classloader.ClassUtils;
import axs.wsm.beans.plugin.AnalogCameraPluginMetaData;
import axs.wsm.beans.plugin.VcrSpectivaPluginMetaData;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class PluginManager {

	/**
	 * Both maps use the same Short keys and are filled together in put, so a type present in one
	 * is present in the other.
	 */
	private static Map plugins = new HashMap();
	private static Map serverMetaData = new HashMap();

	public static void main(String args[]) {
		try {
			serverInitialize(PLUGIN_PROPERTIES_FILE);
 			logger.info("Plugins: " + string());
		} catch(PluginException e) {
			logger.warn("Unable to load plugins: " + e.getMessage());
		}
	}

	/**
	 * Iterates the live map values; registering plugins during iteration can make it fail.
	 */
	public static Iterator iterator() {
		return plugins.values().iterator();
	}

	public static boolean containsMetaData(short beanType) {
		// Keys are stored as Short, so the primitive is boxed to match them through equals.
		return plugins != null && plugins.containsKey(new Short(beanType));
	}

	public static PluginMetaData getMetaData(short beanType) throws PluginException {
		PluginMetaData result = (PluginMetaData) plugins.get(new Short(beanType));
		if(result == null) {
			throw new PluginException("Not existent PluginMetaData for beanType " + beanType);
		}
		return result;
	}

	public static ServerMetaData getServerMetadata(short beanType) throws PluginException {
		ServerMetaData result = (ServerMetaData) serverMetaData.get(new Short(beanType));
		if(result == null) {
			throw new PluginException("Not existent ServerMetaData for beanType " + beanType);
		}
		return result;
	}

	public static String string() {
		axs.utilities.strings.StringBuilder result = new axs.utilities.strings.StringBuilder();
		for(Iterator iterator = plugins.keySet().iterator(); iterator.hasNext();) {
			Short key = (Short) iterator.next();
			result.append(BeanConstants.info[key.shortValue()].getString() + " [");
			PluginMetaData value = (PluginMetaData) plugins.get(key);
			result.append((value == null ? "<null>" : value.toString()));
			result.append("]\n");
		}
		if(result.length() == 0) {
			result.append("<none>");
		}
		return result.toString();
	}

	/**
	 * returns <b>true</b> se la classe e' corretta
	 */
	private static boolean isPluginMetaData(Class classe) {
		// Only interfaces declared directly by the class are checked, so a class that gets
		// PluginMetaData through a superclass or sub-interface is not recognized.
		Class[] interfacce = classe.getInterfaces();
		boolean presente = false;
		for (int i=0; i<interfacce.length; i++) {
			if (interfacce[i] == PluginMetaData.class) presente = true;
		}
		logger.info("Class " + classe.getName() + " is OK");
		return presente;
	}

	private static void put(Class classe) throws PluginException {
		// Classes that are not recognized are skipped without error.
		if(isPluginMetaData(classe)) {
			try {
				// Needs an accessible no-argument constructor; instantiation failures are rethrown
				// as PluginException carrying only the message.
				PluginMetaData pmd = (PluginMetaData) classe.newInstance();
				Short key = new Short(pmd.getType());
				plugins.put(key, pmd);
				// With a status class, a Status instance is created to build the server metadata;
				// without one the shared EMPTY_META_DATA is stored.
				if(pmd.getBaseMetaData().getStatusClass() != null) {
					Status status = (Status) pmd.getBaseMetaData().getStatusClass().newInstance();
					serverMetaData.put(key, ServerMetaData.create(status));
				} else {
					serverMetaData.put(key, ServerMetaData.EMPTY_META_DATA);
				}
			} catch (InstantiationException e) {
				throw new PluginException(e.getMessage());
			} catch (IllegalAccessException e) {
				throw new PluginException(e.getMessage());
			}
		}
	}

	public static void loadConfiguration() throws PluginException {
		loadConfiguration(true);
	}

    /**
     * Carica sempre i plugin statici.
     *
     * @param staticOnly false se devono essere caricati anche i plugin del file di configurazione
     */
    public static void loadConfiguration(boolean staticOnly) throws PluginException {
        // Static plugins are registered first, so file plugins with the same type overwrite them.
        loadStaticConfiguration();

        if(!staticOnly) serverInitialize(PLUGIN_PROPERTIES_FILE);
    }

	private static void loadStaticConfiguration() throws PluginException {
		logger.info("Load static configuration");
		put(VcrSpectivaPluginMetaData.class);    // VCR SPECTIVA
		put(AnalogCameraPluginMetaData.class);    // CAMERA ANALOGICA

        // Plugin reportistica: viene aggiunto solo se presente nel classpath.
        // Inoltre non esiste la dipendenza dal compilatore, la
        // classe PluginMetaData viene istanziata dinamicamente.
        try {
            // Loaded by name so the report plugin is optional; a missing class is silently
            // skipped.
            Class pluginMetaDataClass = ClassUtils.forName("axs.beans.plugin.report.ReportPluginMetaData");
            put(pluginMetaDataClass);
        } catch (ClassNotFoundException e) {
            // plugin reportistica non disponibile
        }
		logger.info("Load static configuration done");
	}

	private static void serverInitialize(String filename) throws PluginException {
		logger.info("Load configuration from file " + filename);
		// A relative name, resolved against the working directory.
		File file = new File(filename);
		Properties properties = new Properties();
		try {
			properties.load(new FileInputStream(file));
			// Keys come in Properties hash order, so when two entries give the same type, which
			// one stays registered is not fixed.
			for(Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
				String key = (String) iterator.next();
				if(key.startsWith("plugin.")) {
					String plugin = null;
					try {
						if((plugin = properties.getProperty(key)) == null) {
							continue;
						}
						Class classe = ClassUtils.forName(plugin);
						put(classe);
					} catch(ClassNotFoundException e) {
						// A class that cannot be found is only logged and the remaining keys are
						// still processed.
						logger.error(e.getMessage());
					}
				}
			}
		} catch(Exception e) {
			// Any other failure, including a missing file or a PluginException from put, stops
			// loading and is wrapped in a new PluginException.
			throw new PluginException(e);
		}
		logger.info("Load configuration from file " + filename + " done");
	}

	private static final Logger logger = Logger.getLogger("PluginManager");

	private static final String PLUGIN_PROPERTIES_FILE = "plugin.properties";
}
