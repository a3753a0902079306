/*
 * Maps locale strings to Windows code page names, and code pages to one-byte indexes. A static
 * block fills the shared CharsetProperties store with "charset."-prefixed language entries when
 * the class loads, before any lookup can run. getCharset finds the code page for a locale, and
 * getFontEncoding turns that name into its position in CHARSETS.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.properties.Properties;

public class FontEncoding {
	
	private static final String DEFAULT_CHARSET = "Cp1252";
	private static final String CHARSET = "charset.";

	static {
		// Two-letter language codes paired with code pages; used only to fill the store below.
		LangEncoding ar[] = {
				new LangEncoding("af","Cp1252"), // Afrikaans
				new LangEncoding("sq","Cp1250"), // Albanian
				new LangEncoding("ar","Cp1256"), // Arabic
				new LangEncoding("az","Cp1251"), // Azeri
				new LangEncoding("eu","Cp1252"), // Basque
				new LangEncoding("be","Cp1251"), // Belarusian
				new LangEncoding("bg","Cp1251"), // Bulgarian
				new LangEncoding("ca","Cp1252"), // Catalan
				new LangEncoding("hr","Cp1250"), // Croatian
				new LangEncoding("cs","Cp1250"), // Czech
				new LangEncoding("da","Cp1252"), // Danish
				new LangEncoding("nl","Cp1252"), // Dutch
				new LangEncoding("en","Cp1252"), // English
				new LangEncoding("et","Cp1257"), // Estonian
				new LangEncoding("fo","Cp1252"), // Faeroese
				new LangEncoding("fa","Cp1256"), // Farsi
				new LangEncoding("fi","Cp1252"), // Finnish
				new LangEncoding("fr","Cp1252"), // French
				new LangEncoding("mk","Cp1251"), // Macedonian
				new LangEncoding("gl","Cp1252"), // Galician
				new LangEncoding("de","Cp1252"), // German
				new LangEncoding("el","Cp1253"), // Greek
				new LangEncoding("he","Cp1255"), // Hebrew
				new LangEncoding("hu","Cp1250"), // Hungarian
				new LangEncoding("is","Cp1252"), // Icelandic
				new LangEncoding("id","Cp1252"), // Indonesian
				new LangEncoding("it","Cp1252"), // Italian
				new LangEncoding("kk","Cp1251"), // Kazakh
				new LangEncoding("lv","Cp1257"), // Latvian
				new LangEncoding("lt","Cp1257"), // Lithuanian
				new LangEncoding("ms","Cp1252"), // Malaysian
				new LangEncoding("mn","Cp1251"), // Mongolian
				new LangEncoding("no","Cp1252"), // Norwegian
				new LangEncoding("nn","Cp1252"), // Norwegian
				new LangEncoding("pl","Cp1250"), // Polish
				new LangEncoding("pt","Cp1252"), // Portuguese
				new LangEncoding("ro","Cp1250"), // Romanian
				new LangEncoding("ru","Cp1251"), // Russian
				new LangEncoding("sr","Cp1251"), // Serbian
				new LangEncoding("sk","Cp1250"), // Slovak
				new LangEncoding("sl","Cp1250"), // Slovenian
				new LangEncoding("es","Cp1252"), // Spanish
				new LangEncoding("sw","Cp1252"), // Swahili
				new LangEncoding("sv","Cp1252"), // Swedish
				new LangEncoding("tt","Cp1251"), // Tatar
				new LangEncoding("tr","Cp1254"), // Turkish
				new LangEncoding("uk","Cp1251"), // Ukrainian
				new LangEncoding("ur","Cp1256"), // Urdu
				new LangEncoding("uz","Cp1251"), // Uzbek
				new LangEncoding("vi","Cp1258")	// Vietnamese
		};
		
		// Keys are "charset." plus the language, for example "charset.it" giving "Cp1252".
		Properties charsets = CharsetProperties.getInstance();
		for( int i = 0 ; i < ar.length ; i++ )
			charsets.put(CHARSET + ar[i].language, ar[i].charset);
	}
	
	/**
	 * Position is the encoding byte, so the order must not change; Cp1252 at index 0 matches both
	 * fallbacks.
	 */
	private static final String[] CHARSETS = {
		"Cp1252", "Cp1254", "Cp1250", "Cp1251", "Cp1253", "Cp1255", "Cp1256", "Cp1257", "Cp1258"
	};
	
	/**
	 * Matching ignores case. For example, "ru_RU" finds no "charset.ru_ru", falls back to
	 * "charset.ru", gives "Cp1251" and returns 3.
	 */
	public static byte getFontEncoding(Debugger deb, String localeString) {
		String charset = getCharset(deb, localeString);
		for( int i = 0 ; i < CHARSETS.length ; i++ )
			if( CHARSETS[i].equalsIgnoreCase(charset) )
				return MathUtils.getByte(i);
		
		// A code page not in the list logs an error and gives 0, the Cp1252 slot.
		deb.error("No encoding for [" + localeString + "]");
		return 0;
	}
	
	public static String getCharset(Debugger deb, String localeString) {
		Properties charsets = CharsetProperties.getInstance();
		// The locale is lowercased so that "IT" and "it" hit the same key.
		String key = CHARSET + localeString.toLowerCase();
		if( charsets.containsKey(key) ) 
			return charsets.getProperty(key);
		// Only locales longer than two characters get the language-prefix retry; a missing key
		// then logs an error and returns Cp1252.
		if( localeString.length() > 2 ) {
			key = CHARSET + localeString.substring(0,2).toLowerCase();
			if( charsets.containsKey(key) ) 
				return charsets.getProperty(key);
		}
		deb.error("No charset for [" + localeString + "]");
		return DEFAULT_CHARSET;
	}
	
	private static class LangEncoding {
		public final String language, charset;
		public LangEncoding(String language, String charset) {
			this.language = language;
			this.charset = charset;
		}
		@Override
		public String toString() {
			return "[" + language + "," + charset + "]";
		}
	}
}
