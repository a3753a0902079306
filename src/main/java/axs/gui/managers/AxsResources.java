/*
 * Looks up translated strings for one resource name, checking in-memory overrides before a
 * ResourceBundle loaded from data/languages. An instance is built either from a file name, which
 * it loads for the current GUI locale and reloads when told of a language change, or from a ready
 * bundle, which it keeps as is. getString, getOptionalString and the formatting getString share
 * the same lookup order and differ only in what they return when nothing is found.
 */
package axs.gui.managers;

import axs.gui.interfaces.LanguageListener;
import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.gui.util.LocaleUtils;
import axs.util.StringUtils;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public class AxsResources implements LanguageListener {
	private String resourcesFile;
	private ResourceBundle resources;
	/**
	 * When true, every lookup returns the key itself (or absent) without consulting the overrides
	 * or the bundle.
	 */
	private boolean noTranslation;
	/**
	 * Language code of the last locale loaded; it stays null for bundle-built instances, so their
	 * language-specific override key ends in "_null".
	 */
	private String currentLang;
	
	/**
	 * Keys are either plain or suffixed with "_" and a language code; values come from
	 * setOverrides.
	 */
	private final Map<String, String> currentOverride = new ConcurrentHashMap<String, String>();

	public AxsResources(String resourceFile) {
		this.resourcesFile = resourceFile;

		loadResources(GuiProperties.getCurrentLocale());
	}

	public AxsResources(ResourceBundle bundle) {
		// resourcesFile stays null, so loadResources and language changes leave this bundle
		// untouched.
		resources = bundle;
	}

	public void setOverrides(Properties properties) {
		currentOverride.clear();
		currentOverride.putAll(Maps.fromProperties(properties));
	}

	private void loadResources(Locale currentLocale) {
		if (this.resourcesFile == null) {
			return;
		}
		try {
			GuiLogger.info(AxsResources.class, "loading resources bundle " + resourcesFile + " for locale " + currentLocale);
			// If this fails during a reload, the previously loaded bundle stays in place; the
			// default-locale fallback below runs only when no bundle was ever loaded.
			resources = ResourceBundle.getBundle("data/languages/" + resourcesFile, currentLocale);
		} catch (Exception e) {
			GuiLogger.error(AxsResources.class, "error loading resources bundle " + resourcesFile + " for locale " + currentLocale);
			GuiLogger.printEx(e);
		}
		Locale defaultLocale = GuiProperties.getDefaultLocale();

		if (currentLocale != null) {
			currentLang = currentLocale.getLanguage();
		}
		// try to fallback to default locale if possible
		if (resources == null && !LocaleUtils.equals(currentLocale, defaultLocale)) {
			try {
				GuiLogger.info(AxsResources.class, "loading resources bundle " + resourcesFile + " for default locale " + defaultLocale);
				resources = ResourceBundle.getBundle("data/languages/" + resourcesFile, defaultLocale);
			} catch (Exception e) {
				GuiLogger.error(AxsResources.class, "error loading resources bundle " + resourcesFile + " for default locale " + defaultLocale);
				GuiLogger.printEx(e);
			}
		}
	}

	public String getString(String key) {
		if (key == null) {
			throw new NullPointerException();
		}
		// A blank key, disabled translation or a missing bundle returns the key unchanged.
		if ((key.trim().length() == 0) || noTranslation || (resources == null)) {
			return key;
		}

		try {
			// The lookup order is the override for the key plus the current language (for "title"
			// in German, "title_de"), then the plain override "title", then the bundle; an empty
			// value at any step moves on to the next source.
			String res = currentOverride.get(key + "_" + currentLang);
			if (StringUtils.isEmptyString(res)) {
				res = currentOverride.get(key);
				if (StringUtils.isEmptyString(res)) {
					res = resources.getString(key);
				}
			}
			if (StringUtils.isEmptyString(res)) {
				res = key;
			}

			return res;

		} catch (MissingResourceException e) {
			if (GuiProperties.isDebugTranslations()) {
				GuiLogger.warn(AxsResources.class, "missing translation for key: " + key);
				GuiLogger.printEx(e);
			}
			// The "!key!" marker is what BundleManager uses to decide whether to try the next
			// bundle.
			return ("!" + key + "!");
		} catch (Exception e) {
			GuiLogger.printEx(e);
			return key;
		}
	}

	public Optional<String> getOptionalString(String key) {
		if (key == null) {
			throw new NullPointerException();
		}
		if ((key.trim().length() == 0) || noTranslation || (resources == null)) {
			return Optional.absent();
		}

		try {
			String res = currentOverride.get(key + "_" + currentLang);
			if (StringUtils.isEmptyString(res)) {
				res = currentOverride.get(key);
				if (StringUtils.isEmptyString(res)) {
					res = resources.getString(key);
				}
			}
			if (!StringUtils.isEmptyString(res)) {
				return Optional.of(res);
			}

		} catch (MissingResourceException e) {
			// ignored, return absent
		} catch (Exception e) {
			GuiLogger.printEx(e);
		}

		return Optional.absent();
	}
	
	public String getString(String key, Object[] parm1) {
		String s = getString(key);
		if (parm1 == null) {
			// A null argument array becomes a single empty string, so "{0}" formats to nothing.
			parm1 = new Object[] { "" };
		}

		MessageFormat formatter = (MessageFormat) formatter_.get();
		// The translated text is used as the pattern, so MessageFormat quoting rules apply to it,
		// and a single apostrophe in a translation starts quoted text.
		formatter.applyPattern(s);
		return formatter.format(parm1);
	}

	/**
	 * for multithreading safe use the MessageFormat is hold in a ThreadLocal
	 */
	private static final ThreadLocal formatter_ = new ThreadLocal() {
		protected Object initialValue() {
			return new MessageFormat("");
		}
	};

	public void setNoTranslation(boolean value) {
		noTranslation = value;
	}

	/**
	 * reloads the resources if the language has changed
	 */
	@Override
	public void languageXatlasChanged(Locale currentLocale) {
		// Only file-built instances reload; an instance made from a bundle returns early in
		// loadResources.
		loadResources(currentLocale);
	}
}
