package axs.utilities;

import axs.util.properties.BaseSettings;

import java.util.Locale;

/**
 * The language the displays use: the locale of the settings, else the one of the machine.
 */
public class LanguageObserver {

	public static Locale getLocale() {
		final String language = BaseSettings.getLocaleLanguage();
		// A missing or empty language falls back to the machine locale; country and variant are
		// then ignored.
		if (language == null || language.length() == 0)
			return Locale.getDefault();
		return new Locale(language, BaseSettings.getLocaleCountry(), BaseSettings.getLocaleVariant());
	}
}
