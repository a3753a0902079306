/*
 * Serves localized UI strings from a main bundle that starts as the local ProgramResources bundle.
 * A background thread, started in the static block, swaps it for a locale-specific remote copy
 * when one loads. Each lookup first rewrites the key through Translations. It then tries the main
 * bundle, then BundleManager's shared strings, and last a bundle merged from the resource bundles
 * of every plugin. Reaching the main bundle makes callers wait once, for about 2.5 seconds at
 * most, for the remote load to finish.
 */
package axs.gui.managers;

import axs.beans.plugin.PluginMetaData;
import axs.client.UrlUtils;
import axs.client.util.PluginManager;
import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.util.thread.ThreadUtils;

import com.google.common.base.Optional;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

public class ResourceManager {

    private static final String RESOURCES_FILE = "ProgramResources";
    /**
     * Set by the loader thread once the remote attempt has ended, whether or not it succeeded.
     */
    private static boolean resourcesDone;
    /**
     * True once no caller needs to wait any more: set by the loader thread, or after the first
     * timed wait in waitForDone.
     */
    private static boolean hasWaitedDone;
    private static AxsResources resources;
    private static volatile AxsResources pluggedResources;
    private static final Object LOCK = new Object();
    /**
     * Serializes waiting callers, so only the first one polls; later ones find hasWaitedDone set
     * and return at once.
     */
    private static final Object WAIT = new Object();
    /**
     * When false, getString and getOptionalString rebuild the plugin bundle before using it.
     */
    private static boolean pluggedResourcesLoaded;

    static {
        synchronized (LOCK) {
            resources = loadResources();
            hasWaitedDone = false;
            resourcesDone = false;
            ThreadUtils.newThread(new Runnable() {

                @Override
                public void run() {
                    // A missing or failing remote bundle yields null, so the local bundle stays in
                    // place.
                    AxsResources remoteResources = loadRemoteResources(RESOURCES_FILE, true);
                    if (remoteResources != null) {
                        resources = remoteResources;
                    }
                    resourcesDone = hasWaitedDone = true;
                    // Plugin bundles load only after both flags are set, so waiting callers are
                    // not held up by them.
                    pluggedResources = loadPluggedResources();
                }

            }).start();
        }
    }

    /**
     * Applies the overrides to whichever main bundle getResources returns at that moment, after
     * the first wait.
     */
    public static void setOverrides(Properties overrides) {
        getResources().setOverrides(overrides);
    }

    private static AxsResources getResources() {
        synchronized (WAIT) {
            waitForDone();
        }
        return resources;
    }

    /**
     * Polls resourcesDone every 100 ms, up to 25 times, so the first caller blocks for about 2.5
     * seconds at most. Afterwards hasWaitedDone stops all later waits even if the remote load is
     * still running. Callers then get the local bundle until the loader thread replaces it.
     */
    private static void waitForDone() {
        if (!hasWaitedDone) {
            long start = System.currentTimeMillis();
            GuiLogger.info(ResourceManager.class, "waiting for resource availability ");
            for (int i = 0; i < 25; i++) {
                if (resourcesDone) {
                    break;
                }
                ThreadUtils.suspend(100);
            }
            long end = System.currentTimeMillis();
            GuiLogger.info(ResourceManager.class, "wait complete: " + resourcesDone + " (" + (end - start) + " ms).");
            hasWaitedDone = true;
        }
    }

    private static AxsResources loadResources() {
        return BundleManager.getInstance().getBundle(RESOURCES_FILE);
    }

    /**
     * Resolves the name plus .properties through UrlUtils and reads it as a Properties file. A
     * null name gives null, while a resource that is missing or can't be read throws to the
     * caller.
     */
    private static Properties loadRemoteBundle(String bundleName) throws IOException {
        if (bundleName == null) {
            return null;
        }
        bundleName += ".properties";
        GuiLogger.info(ResourceManager.class, "try to load remote resource bundle " + bundleName);
        URL url = UrlUtils.getResourceURL(bundleName);
        Properties bundle = new Properties();
        bundle.load(UrlUtils.getStreamFromUrl(url));
        GuiLogger.info(ResourceManager.class, "remote resource bundle " + bundleName + " loaded");
        return bundle;
    }

    /**
     * Merges the bundle of every plugin into one Properties, trying the localized name first and
     * the plain name if that throws. Because putAll is used, a key in a later plugin overwrites
     * the same key from an earlier one. A null bundle name gives a null localized name, which
     * loadRemoteBundle turns into null without throwing, so that plugin adds nothing.
     */
    private synchronized static AxsResources loadPluggedResources() {
        Properties bundle = new Properties();
        Iterator<PluginMetaData> resources = PluginManager.iterator();
        while (resources.hasNext()) {
            String res = resources.next().getBaseMetaData().getResourceBundleName();
            GuiLogger.debug(ResourceManager.class, "try to load plugged resource bundle " + res);
            String localized = localizeBundleName(res);
            Properties pluggedBundle = null;
            try {
                pluggedBundle = loadRemoteBundle(localized);
            }
            catch (Exception e) {
                GuiLogger.warn(ResourceManager.class, "plugged resource bundle " + localized + " not found");
                try {
                    pluggedBundle = loadRemoteBundle(res);
                }
                catch (Exception e1) {
                    GuiLogger.error(ResourceManager.class, "plugged resource bundle " + res + " not found!");
                    pluggedResourcesLoaded = false;
                }
            }
            if (pluggedBundle != null) {
                bundle.putAll(pluggedBundle);
            }
        }
        pluggedResourcesLoaded = true;
        return BundleManager.getInstance().getBundle("PluggedResources", bundle);
    }

    /**
     * Returns the remote bundle registered with BundleManager under the plain name, or null when
     * it is missing or any exception occurs, so the caller's current bundle stays unchanged.
     */
    private synchronized static AxsResources loadRemoteResources(String bundleName, boolean cacheable) {
        GuiLogger.debug(ResourceManager.class, "try to load remote resource bundle " + bundleName);
        String localized = localizeBundleName(bundleName);
        try {
            Properties bundle = loadRemoteBundle(localized);
            if (bundle == null) {
                GuiLogger.warn(ResourceManager.class, "remote resource bundle " + localized + " not found");
                return null;
            }
            Properties loaded = new Properties();
            loaded.putAll(bundle);
            GuiLogger.debug(ResourceManager.class, "remote resource bundle " + bundleName + " loaded: " + loaded.size() + " keys.");
            return BundleManager.getInstance().getBundle(bundleName, loaded, cacheable);
        }
        catch (Exception e) {
            GuiLogger.warn(ResourceManager.class, "remote resource bundle " + localized + " not found");
            return null;
        }
    }

    /**
     * Appends the current locale: ProgramResources with Locale fr_FR becomes
     * ProgramResources_fr_FR. An empty locale string leaves the name as it is, unless the locale
     * has a variant, which is then appended after three underscores.
     */
    private static String localizeBundleName(String bundleName) {
        if (bundleName == null) {
            return null;
        }
        Locale loc = GuiProperties.getCurrentLocale();
        String lco = loc.toString();
        if (lco.length() > 0) {
            bundleName += "_" + lco;
        }
        else {
            if (GuiProperties.getCurrentLocale().getVariant().length() > 0) {
                bundleName += "___" + loc.getVariant();
            }
        }
        return bundleName;
    }

    /**
     * Tries the main bundle, then BundleManager's own lookup, then the plugin bundle, and returns
     * the first value that isTranslationFound accepts. If none is accepted, it logs and returns
     * the plugin bundle's answer, which may be null or a !-wrapped marker.
     */
    public static String getString(String key) {
        // Keys listed in Translations are replaced by their shared key before any lookup; for
        // example, Visitor.site becomes site.
        key = Translations.get(key);
        String ret = getResources().getString(key);
        if (isTranslationFound(ret)) {
            return ret;
        }
        ret = BundleManager.getInstance().getString(key);
        if (isTranslationFound(ret)) {
            return ret;
        }
        // Builds the plugin bundle on demand when the loader thread has not produced it yet.
        if (!pluggedResourcesLoaded || pluggedResources == null) {
            pluggedResources = loadPluggedResources();
        }
        ret = pluggedResources.getString(key);
        if (isTranslationFound(ret)) {
            return ret;
        }
        GuiLogger.warn(ResourceManager.class, "missing translation for key: " + key);
        return ret;
    }

    /**
     * Uses the same lookup chain as getString, but the Optional's presence decides success instead
     * of the !-marker test. Nothing is logged when all three sources miss.
     */
    public static Optional<String> getOptionalString(String key) {
        key = Translations.get(key);
        Optional<String> ret = getResources().getOptionalString(key);
        if (ret.isPresent()) {
            return ret;
        }
        ret = BundleManager.getInstance().getOptionalString(key);
        if (ret.isPresent()) {
            return ret;
        }
        if (!pluggedResourcesLoaded || pluggedResources == null) {
            pluggedResources = loadPluggedResources();
        }
        return pluggedResources.getOptionalString(key);
    }

    /**
     * A null array gives null, and an empty array gives an empty array.
     */
    public static String[] getStrings(String[] keys) {
        if (keys == null) {
            return null;
        }
        String[] ret = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            ret[i] = getString(keys[i]);
        }
        return ret;
    }

    /**
     * Formats with parameters from the main bundle only, with no Translations rewrite and no
     * fallback bundles.
     */
    public static String getParamString(String key, Object... param) {
        return getResources().getString(key, param);
    }

    /**
     * Same main-bundle-only lookup as getParamString, taking the parameters as an explicit array.
     */
    public static String getString(String key, Object[] param) {
        return getResources().getString(key, param);
    }

    /**
     * Returns defaultValue when getString yields null or a !-wrapped marker.
     */
    public static String getString(String key, String defaultValue) {
        String value = getString(key);
        return isTranslationFound(value) ? value : defaultValue;
    }

    /**
     * Treats null, and any value that both starts and ends with !, as missing. For example,
     * !brand.noinfo! and even a lone ! are rejected, while plain text passes.
     */
    public static boolean isTranslationFound(String key) {
        if (key == null) {
            return false;
        }
        if (key.startsWith("!") && key.endsWith("!")) {
            return false;
        }
        return true;
    }

    /**
     * True when brand.noinfo is missing or equals false in any letter case; any other value, such
     * as true, gives false.
     */
    public static boolean isBrandConditionShowInfo() {
        return "false".equalsIgnoreCase(getString("brand.noinfo", "false"));
    }

    /**
     * Singleton adapter that exposes the static lookups through ILocalizedResourceManager, for
     * code that takes that interface.
     */
    private static enum AsLocalized implements ILocalizedResourceManager {

        INSTANCE;

        @Override
        public String getString(String id) {
            return ResourceManager.getString(id);
        }

        @Override
        public String getString(String id, String defaultValue) {
            return ResourceManager.getString(id, defaultValue);
        }

        @Override
        public String getParamString(String key, Object... param) {
            return ResourceManager.getParamString(key, param);
        }

    }

    public static ILocalizedResourceManager asLocalized() {
        return AsLocalized.INSTANCE;
    }

}
