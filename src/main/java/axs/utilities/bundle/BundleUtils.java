/*
 * Finds ResourceBundles through a fallback chain: the requested or configured locale, then
 * English, then the base bundle, then an empty DefaultBundle. Lookups in getBundle and
 * getBundle(String, Locale) record their bundle's string form in a TreeMap keyed by path and
 * bundle name, which getReport prints. getLocale parses "ll" and "ll_CC" strings. assignLanguage
 * re-initialises the display-text classes for one locale and falls back to null for all of them if
 * any fails.
 */
package axs.utilities.bundle;

import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;

public class BundleUtils
{
    private static final ResourceBundle EMPTY_BUNDLE = new DefaultBundle();

    private static final TreeMap map = new TreeMap();

    public static Locale getLocale(String s)
    {
        if (TextUtils.isEmpty(s))
        {
            return Locale.getDefault();
        }

        // "it" gives Locale("it") and "en_GB" gives language en with country GB. Any other length
        // or separator, such as "en-GB", falls back to the default locale.
        if (s.length() == 2)
        {
            return new Locale(s);
        }

        if (s.length() == 5)
        {
            if (s.charAt(2) == '_')
            {
                String language = s.substring(0, 2);
                String country  = s.substring(3, 5);
                return new Locale(language, country);
            }
        }

        return Locale.getDefault();
    }

    public static Throwable assignLanguage(Locale locale)
    {
        try
        {
            // A null locale becomes the JVM default before any class is initialised.
            if (locale == null)
            {
                locale = Locale.getDefault();
            }

            WordsForDisplay.init(locale);
            EnquiryForDisplay.init(locale);
            AlarmsForDisplay.init(locale);
            SentencesForDisplay.init(locale);
            X1EnquiryForDisplay.init(locale);
            X1ResourcesForDisplay.init(locale);
            TraxResourcesForDisplay.init(locale);
            return null;
        }
        catch (Throwable t)
        {
            // If any init throws, every class is re-initialised with null, including those not yet
            // reached, and the error is returned instead of thrown. An exception from these calls
            // is not caught.
            WordsForDisplay.init(null);
            EnquiryForDisplay.init(null);
            AlarmsForDisplay.init(null);
            SentencesForDisplay.init(null);
            X1EnquiryForDisplay.init(null);
            X1ResourcesForDisplay.init(null);
            TraxResourcesForDisplay.init(null);
            return t;
        }
    }

    public static ResourceBundle getBundle(String bundleName, Locale locale)
    {
        if (locale == null)
        {
            // A null locale uses the language, country and variant from BaseSettings instead.
            return getBundle(bundleName);
        }
        else
        {
            try
            {
                ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
                // The report keeps one entry per prefix and bundle name, so a later lookup
                // replaces the earlier string.
                map.put("getBundle:" + bundleName, "" + rb);
                return rb;
            }
            catch (Throwable t)
            {
                ResourceBundle rb = tryToUseEnglish(bundleName);
                map.put("tryToUseEnglish:" + bundleName, "" + rb);
                return rb;
            }
        }
    }

    private static ResourceBundle tryToUseEnglish(String bundleName)
    {
        try
        {
            return ResourceBundle.getBundle(bundleName, new Locale("en"));
        }
        catch (Throwable t)
        {
            return getDefaultBundle(bundleName);
        }
    }

    public static ResourceBundle getBundle(String bundleName)
    {
        try
        {
            String language = BaseSettings.getLocaleLanguage();

            // An empty language setting skips the locale lookup and goes straight to the base
            // bundle.
            if("".equals(language))
            {
                ResourceBundle rb = getDefaultBundle(bundleName);
                map.put("getDefaultBundle:" + bundleName, "" + rb);
                return rb;
            }
            else
            {
                String country = BaseSettings.getLocaleCountry();
                String variant = BaseSettings.getLocaleVariant();
                ResourceBundle rb = ResourceBundle.getBundle(bundleName, new Locale(language, country, variant));
                map.put("getBundle:" + bundleName, "" + rb);
                return rb;
            }
        }
        catch (Throwable t)
        {
            // On this path the English fallback adds no report entry.
            return tryToUseEnglish(bundleName);
        }
    }

    public static final String getReport()
    {
        return TextUtils.addReturn(map.toString());
    }

    private static ResourceBundle getDefaultBundle(String bundleName)
    {
        ResourceBundle result;
        try
        {
            result = ResourceBundle.getBundle(bundleName);
        }
        catch (Throwable t)
        {
            // ResourceBundle.getBundle throws rather than returning null, so the fallback chain
            // ends here with a bundle instead of an exception.
            result = EMPTY_BUNDLE;
        }
        return result;
    }
}
