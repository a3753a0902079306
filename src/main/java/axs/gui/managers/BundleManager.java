/*
 * Holds one AxsResources per bundle name for the whole process and answers key lookups by asking
 * each stored bundle in turn. Every bundle it stores is also registered with its
 * LanguageDispatcher, so fireLanguageChanged reaches each current bundle and the file-based ones
 * reload for the new locale. Bundles come either from a resource file name or from Properties
 * supplied at run time.
 */
package axs.gui.managers;

import axs.gui.interfaces.LanguageListener;
import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;

import com.google.common.base.Optional;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of named bundles; the map is safe for concurrent access.
 */
public class BundleManager {

	private static BundleManager manager = new BundleManager();

	public static BundleManager getInstance() {
		return manager;
	}

	private final Map bundles;

	private final boolean noTranslation;

	private final LanguageDispatcher dispatcher;

	private BundleManager() {
		GuiLogger.debug(BundleManager.class, "constructor");

		// Read once when the singleton is built, then pushed into every bundle at load time.
		noTranslation = GuiProperties.isNoTranslation();

		this.bundles = new ConcurrentHashMap();
		this.dispatcher = new LanguageDispatcher();
	}

	public AxsResources getBundle(String name) {
		if (!bundles.containsKey(name)) {
			// Created on the first request for a name; later calls return the stored instance.
			load(name, new AxsResources(name));
		}

		return (AxsResources) bundles.get(name);
	}

	public AxsResources getBundle(String name, Properties properties) {
		return getBundle(name, properties, false);
	}

	public AxsResources getBundle(String name, Properties properties, boolean replace) {
		if (replace || !bundles.containsKey(name)) {
			try {
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				// The Properties are written out in properties-file format and parsed back, so
				// they can back an AxsResources like any file-based bundle.
				properties.store(os, "RESOURCE BUNDLE");
				os.flush();

				ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
				PropertyResourceBundle bundle = new PropertyResourceBundle(is);

				load(name, new AxsResources(bundle));
			} catch (Exception e) {
				// On failure nothing is stored, so the previous bundle for the name, or null, is
				// returned.
				GuiLogger.printEx(e);
			}

		}
		return (AxsResources) bundles.get(name);
	}

	private void load(String name, AxsResources resources) {
		resources.setNoTranslation(noTranslation);
		register(resources);

		// The new instance is registered before the old one is dropped, so only the instance
		// stored under a name stays subscribed to language changes.
		AxsResources previous = (AxsResources) bundles.put(name, resources);
		if (previous != null) {
			unregister(previous);
		}
	}

	public boolean isNotTranslation() {
		return noTranslation;
	}

	public String getString(String key) {
		// With no bundles, the key itself comes back.
		String result = key;
		Iterator bundlesElem = bundles.values().iterator();

		while (bundlesElem.hasNext()) {
			result = ((AxsResources) bundlesElem.next()).getString(key);
			// Map order makes the winning bundle unspecified when several hold the key; if
			// none does, the last "!key!" is returned.
			if (!result.startsWith("!")) {
				// A value starting with "!" counts as missing, so a translation beginning with
				// that character is passed over; with translation disabled, the key returned by
				// the first bundle wins.
				break;
			}
		}

		return result;
	}

	public Optional<String> getOptionalString(String key) {
		Optional<String> result = Optional.absent();
		Iterator bundlesElem = bundles.values().iterator();

		while (bundlesElem.hasNext()) {
			result = ((AxsResources) bundlesElem.next()).getOptionalString(key);
			// Bundles are asked in the map's iteration order, as in getString.
			if (result.isPresent()) {
				break;
			}
		}

		return result;
	}

	public void register(LanguageListener listener) {
		dispatcher.register(listener);
	}

	public void unregister(LanguageListener listener) {
		dispatcher.unregister(listener);
	}

	public void fireLanguageChanged(Locale locale) {
		dispatcher.fireLanguageChanged(locale);
	}
}
