/*
 * Keeps a fixed table of nine application languages, each reached by an integer index, and builds
 * cached date formats by kind that follow the current locale and time zone. Locale lookups compare
 * only the language code, so country and variant are ignored. getInstance passes each kind to one
 * shared factory. The factory creates a SimpleDateFormat on first use, from a localized pattern
 * and the current locale and zone. A time-zone change retargets every cached format in place,
 * while a language change empties the cache so the next request rebuilds.
 */
package axs.gui.util;

import axs.gui.interfaces.LanguageListener;
import axs.gui.managers.BundleManager;
import axs.gui.managers.ResourceManager;
import axs.gui.managers.TimeZoneListener;
import axs.gui.managers.TimeZoneManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class LocaleUtils
{
    /**
     * The index constants point into LOCALES and must stay in the same order; LOCALE_NOT_SUPPORTED
     * equals the -1 that getLocaleIndex returns for an unknown language.
     */
    public static final int LOCALE_NOT_SUPPORTED = -1;
    public static final int LOCALE_ENGLISH = 0;
    public static final int LOCALE_SPANISH = 1;
    public static final int LOCALE_FRENCH =  2;     
    public static final int LOCALE_GERMAN =  3;     
    public static final int LOCALE_PORTUGUESE = 4;
    public static final int LOCALE_ITALIAN = 5;
    public static final int LOCALE_GREEK = 6;
    public static final int LOCALE_ROMANIAN = 7;
    public static final int LOCALE_RUSSIAN = 8;
    /**
     * Languages without a Locale constant are built from their ISO codes with empty country and
     * variant, so entries differ only by getLanguage.
     */
    private static final Locale[] LOCALES = {
        Locale.ENGLISH,
        new Locale("es", "", ""),
        Locale.FRENCH,
        Locale.GERMAN,
        new Locale("pt", "", ""),
        Locale.ITALIAN,
        new Locale("el", "", ""),
        new Locale("ro", "", ""),
        new Locale("ru", "", "")
    };

    /**
     * Created when the class is initialised, so the factory registers its listeners once, before
     * the first getInstance call can reach it.
     */
    private static DateFormatFactory factory = new DateFormatFactory();
    
    /**
     * Format kinds used by getInstance, getPattern and getMask; the factory also uses them as its
     * cache keys.
     */
    public static final int SHORT_DATE = 0;
    public static final int LONG_DATE = 1;
    public static final int SHORT_DATETIME = 2;
    public static final int MEDIUM_DATETIME = 3;
    public static final int EXT_DATETIME = 4;
    public static final int LONG_DATETIME = 5;
    public static final int FULL_DATETIME = 6;
    public static final int MEDIUM_TIME = 7;
    public static final int SHORT_TIME = 8;
    public static final int LONG_MONTH_DATE = 9;
    public static final int LONG_MONTH_DATE_TIME = 10;
    
    
    
    /**
     * Returns the shared cached instance for the kind, so a setting changed on it, such as
     * setLenient, is seen by every other caller until a language change empties the cache.
     */
    public static DateFormat getInstance(int format) {
        return factory.get(format);
    }
    
    /**
     * Hands out the LOCALES array itself rather than a copy.
     */
    public static Locale[] getSupportedLocales() {
        return LOCALES;
    }
    
    /**
     * Out-of-range indexes, including -1, give null; getSupported relies on this for unsupported
     * languages.
     */
    public static Locale getLocale(int index){
        if (index >= 0 && index < LOCALES.length )
            return LOCALES[index];
        else
            return null;
    }    
    
    /**
     * Compares language codes only, so fr_CA counts as supported through FRENCH; a null locale
     * throws when getLanguage is called on it.
     */
    public static boolean isSupportedLocale(Locale locale){
        for (int i = 0; i < LOCALES.length; i++){ 
            if (LOCALES[i].getLanguage().equals(locale.getLanguage()))
                return true;
        }
        return false;
    }
    
    /**
     * Returns the first entry whose language matches, e.g. Locale.GERMAN gives 3, and -1 when none
     * does.
     */
    public static int getLocaleIndex(Locale locale) {
    	for (int i = 0; i < LOCALES.length; i++){ 
    		if (LOCALES[i].getLanguage().equals(locale.getLanguage()))
    			return i;
    	}
    	return -1;
    }

    /**
     * Compares the raw string with the lowercase codes that Locale stores, so "en" finds ENGLISH
     * but "EN" returns null, as does a null argument.
     */
    public static Locale getLocale(String language) {
    	for (int i = 0; i < LOCALES.length; i++){ 
    		if (LOCALES[i].getLanguage().equals(language))
    			return LOCALES[i];
    	}
    	return null;
    }

    // Returns the supported locale with the same language, or null if the language is not supported
    public static Locale getSupported(Locale locale) {
        return getLocale(getLocaleIndex(locale));
    }
       
    // Returns "true" if both locales are of the same supported application language
    public static boolean equals(Locale locale, Locale other) {
        // If neither locale is supported, both indexes are -1, so the result is also true in that
        // case.
        return getLocaleIndex(locale) == getLocaleIndex(other);
    }

    /**
     * Each kind's pattern comes from CommonGuiUtils, read with the localized resources; any other
     * value yields null, so the factory's get expects one of the kind constants.
     */
    private static String getPattern(int kind) {
        switch(kind) {
        case SHORT_DATE: return CommonGuiUtils.getShortDateFormat(ResourceManager.asLocalized());
        case LONG_DATE: return CommonGuiUtils.getLongDateFormat(ResourceManager.asLocalized());
        case SHORT_DATETIME: return CommonGuiUtils.getShortDateTimeFormat(ResourceManager.asLocalized());
        case MEDIUM_DATETIME: return CommonGuiUtils.getMediumDateTimeFormat(ResourceManager.asLocalized());
        case EXT_DATETIME: return CommonGuiUtils.getExtDateTimeFormat(ResourceManager.asLocalized());
        case LONG_DATETIME: return CommonGuiUtils.getLongDateTimeFormat(ResourceManager.asLocalized());
        case FULL_DATETIME: return CommonGuiUtils.getFullDateTimeFormat(ResourceManager.asLocalized());
        case MEDIUM_TIME: return CommonGuiUtils.getMediumTimeFormat(ResourceManager.asLocalized());
        case SHORT_TIME: return CommonGuiUtils.getShortTimeFormat(ResourceManager.asLocalized());
        case LONG_MONTH_DATE: return CommonGuiUtils.getLongMonthDateFormat(ResourceManager.asLocalized());
        case LONG_MONTH_DATE_TIME: return CommonGuiUtils.getLongMonthDateTimeFormat(ResourceManager.asLocalized());
        default: return null;
        }
    }
    
    /**
     * Masks use # as a digit placeholder. Only the four numeric kinds pass a fallback mask. The
     * other declared kinds return the "notAvailable.brief" resource text, and an unknown kind
     * returns null.
     */
    public static String getMask(int kind) {
        switch(kind) {
        case SHORT_DATE: return ResourceManager.getString("DateFormat.shortDate.mask", "##/##/####");
        case LONG_DATE: return ResourceManager.getString("notAvailable.brief");
        case SHORT_DATETIME: return ResourceManager.getString("DateFormat.shortDateTime.mask", "##/##/#### ##:##");
        case MEDIUM_DATETIME: return ResourceManager.getString("DateFormat.mediumDateTime.mask", "##/##/#### ##:##:##");
        case EXT_DATETIME: return ResourceManager.getString("DateFormat.extDateTime.mask", "##/##/#### ##:##:##.###");
        case LONG_DATETIME: return ResourceManager.getString("notAvailable.brief");
        case FULL_DATETIME: return ResourceManager.getString("notAvailable.brief");
        case MEDIUM_TIME: return ResourceManager.getString("notAvailable.brief");
        case SHORT_TIME: return ResourceManager.getString("notAvailable.brief");
        case LONG_MONTH_DATE: return ResourceManager.getString("notAvailable.brief");
        case LONG_MONTH_DATE_TIME: return ResourceManager.getString("notAvailable.brief");
        default: return null;
        }
    }
    
    /**
     * Caches one DateFormat per kind and keeps the cache in step with the application language and
     * time zone through the two listener callbacks.
     */
    private static class DateFormatFactory implements LanguageListener, TimeZoneListener {
        private final Map<Integer,DateFormat> formats = new HashMap<Integer,DateFormat>();
                
        /**
         * Registers with both managers in the constructor, so the cache receives changes from the
         * moment it exists.
         */
        public DateFormatFactory() {
            BundleManager.getInstance().register(this);
            TimeZoneManager.register(this);
        }
        
        public DateFormat get(int kind) {
            Integer key = new Integer(kind);
            // Builds a missing format on first request and sets the time zone before caching it,
            // so an entry created after the last timeZoneChanged call still starts in the current
            // zone.
            if (!formats.containsKey(key)) {
                DateFormat format = create(kind);
                format.setTimeZone(GuiProperties.getCurrentTimeZone());
                formats.put(key, format);
            }
            return formats.get(key);
        }
        
        private static DateFormat create(int kind) {        
            // The locale is read from GuiProperties at creation time, which is why a language
            // change drops cached formats instead of adjusting them.
            return new SimpleDateFormat(LocaleUtils.getPattern(kind), GuiProperties.getCurrentLocale());
        }
        
        @Override
        public void timeZoneChanged(TimeZone timeZone) {
            // Existing formats keep their pattern and locale and only switch zone; formats created
            // later get the zone in get.
            for (DateFormat format : formats.values()) {
                format.setTimeZone(timeZone);
            }
        }

        @Override
        public void languageXatlasChanged(Locale locale) {
            // Clearing instead of rebuilding defers the work until each kind is requested again.
            formats.clear();
        }
    }
}
