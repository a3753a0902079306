package zcs.mdw.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Caricatore di configurazioni.
 */
public class Config {

	/**
	 * Lookups go through getProperties(), so the file is read lazily on first use and read again
	 * after refresh() clears the cached set.
	 */
	private static Logger LOG = Logger.getLogger(Config.class.getName());
	/**
	 * Matches ${name} with a non-empty name that holds no closing brace; group 1 is the name.
	 */
	private static Pattern VARIABLE_PATTERN = Pattern.compile("\\$\\{([^\\}]+)\\}");
	
	private static Properties properties;
	private static boolean embedded = false;
	
	/** Restituisce la directory di configurazione (solo se siamo in tomcat) */
	private static File findConfigDir() {
		if (System.getProperty("catalina.base") != null) {
			File confDir = new File(System.getProperty("catalina.base"), "conf");
			if (confDir.isDirectory()) {
				return confDir; 
			}
		}
		return null;
	}
	
	/**
	 * Apre il file passato dalla directory 'conf' di catalina.
	 * 
	 * <p>Se non esiste una directory 'conf' o se per qualche motivo non si riesce 
	 * ad aprire il file, si tenta di aprire la risorsa passata in <code>resourcePath</code>.
	 */
	public static InputStream openConfigFile(String filePath, String resourcePath) {
		File confDir = findConfigDir();
		if (confDir != null) {
			File confFile = new File(confDir, filePath);
			try {
				if (confFile.isFile()) {
					return new FileInputStream(confFile);
				}
			} catch (IOException e) {
				LOG.info("Errore in apertura file '" + confFile.getAbsolutePath() + "' (" + e + "). Uso configurazione default.");
			}
		}
		// Non siamo dentro a tomcat, oppure il file di configurazione non esiste (usa il default)...
		return resourcePath == null ? null : 
			Config.class.getResourceAsStream("/" + resourcePath.replaceFirst("^/", ""));
	}
	
	/** Leggo le proprietà da 'conf/zcs-mdw.properties' se esiste, altrimenti dalla risorsa '/zcs-mdw.properties'. */
	private static void loadProperties() {
		// The set is assigned before the stream is opened, so a missing or unreadable file leaves
		// an empty set and not null, and it is not reloaded on every call.
		properties = new Properties();
		InputStream in = openConfigFile("zcs-mdw.properties", "/zcs-mdw.properties");
		if (in == null) {
			return;
		}
		
		try {
			properties.load(in);
			LOG.fine("Letta configurazione da zcs-mdw.properties");
		} catch (IOException e) {
			LOG.log(Level.SEVERE, "Errore leggendo la configurazione da zcs-mdw.properties", e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) { }
		}
	}
	
	/**
	 * Indica che siamo in modalità embedded e usa le proprietà passate come default
	 */
	@Deprecated
	public static void initEmbedded(Properties defaults) {
		embedded = true;
		// The passed properties become defaults, so lookups fall through to them; refresh() will
		// not discard this set.
		properties = new Properties(defaults);
	}
	
	private static synchronized Properties getProperties() {
		if (properties == null) {
			loadProperties();
		}
		return properties;
	}

	public static String getProperty(String name) {
		String value = getProperties().getProperty(name);
		// Only the value is expanded; the name is looked up as given.
		return expandVariables(value);
	}
	
	public static int getIntProperty(String name, int defaultValue) {
		String value = getProperty(name);
		if (value == null) {
			return defaultValue;
		}
		try {
			// A value such as " 5" fails parsing because it is not trimmed, so the default is
			// returned.
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			LOG.warning("La proprietà di config '" + name + "' non è un numero intero. Uso il default (" + defaultValue + ")");
			return defaultValue;
		}
	}

	/** Sostituisce le variabili <code>${nome}</code> con le corrispondenti proprietà di sistema, se definite */
	static String expandVariables(String value) {
		if (value == null) {
			return value;
		}
		Matcher m = VARIABLE_PATTERN.matcher(value);
		int id = 0;
		while (m.find()) {
			String varName = m.group(1);
			String varValue = System.getProperty(varName);
			if (varValue != null) {
				// Replaces every occurrence of this placeholder at once; undefined variables stay
				// as literal ${name}. Matching runs on the original string, so a substituted value
				// is never expanded again.
				value = value.replace(m.group(), varValue);
			}
			id++;
		}
		return value;
	}

	public static synchronized void refresh() {
		// in modalità embedded le proprietà non vengono ricaricate
		if (!embedded) {
			// Only clears the cache; the reload happens on the next getProperty call.
			properties = null;
		}
	}
}
