/*
 * Abstract base for loggers. Each instance keeps an enable flag and a thread-name filter, both
 * seeded from settings. All instances share an application name used as a message prefix, and a
 * count of registered owners that decides whether message text is made printable. A static
 * initializer orders logger ids by tag once, so getLevels can print every level alphabetically,
 * two per line.
 */
package axs.util.logger;

import axs.util.BaseTextUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

import java.util.Arrays;
import java.util.Comparator;

public abstract class BaseLogger implements LoggerCapable {
    
    private static String applicationName = "";
    
    private boolean enabled = BaseSettings.isLoggerEnabled();
    
    private String threadNameFilter = BaseSettings.getLoggerThreadNameFilter();
    
    /**
     * Changed only under the class lock, but fix reads it without locking.
     */
    private static int loggers = 0;
    
    /**
     * Position i holds the id of the i-th logger tag in alphabetical order; the static block fills
     * it.
     */
    private static final int[] INDEXES = new int[LOGGER_NAMES.length];
    
    @Override
    public String getApplicationName() { return applicationName; }
    
    @Override
    public void setApplicationName(final String applicationName) { setAppName(applicationName); }
    
    /**
     * A null argument keeps the current name; an empty string drops the prefix, since getMessage
     * checks the length.
     */
    public static final void setAppName(final String appName) {
        if (appName != null) {
            applicationName = appName;
        }
    }
    
    public static void register(final Object owner) { synchronized (BaseLogger.class) {loggers++;} }
    
    /**
     * Stops at zero, so extra unregister calls have no effect.
     */
    public static void unregister(final Object owner) { synchronized (BaseLogger.class) {if (loggers > 0) {loggers--;}} }
    
    public static String getMessage(final String value) {
        if (applicationName.length() > 0) {
            return getCleanMessage(applicationName + ' ' + value);
        }
        return getCleanMessage(value);
    }
    
    public static String getCleanMessage(final String value) { return fix(value); }
    
    public static String fix(final String value) {
        // While at least one owner is registered, text goes through getPrintableString; otherwise
        // it is returned unchanged.
        if (loggers > 0) { return TextUtils.getPrintableString(value, false, true); }
        return value;
    }
    
    public static Object fix(Object value) {
        // Null and non-String values pass through untouched.
        if (value != null && value instanceof String) { value = fix((String) value); }
        return value;
    }
    
    @Override
    public final String getThreadNameFilter() { return threadNameFilter; }
    
    @Override
    public final void setThreadNameFilter(final String threadNameFilter) {
        // An empty filter is stored as null, which isEnabled treats as matching every thread.
        this.threadNameFilter = TextUtils.getNullIfEmpty(threadNameFilter);
    }
    
    @Override
    public final boolean isEnabled() {
        if (!enabled) { return false; }
        // read the field once so a concurrent change cannot slip in between the check and the use
        final String threadNameFilter = this.threadNameFilter;
        // A prefix match, so the filter "Worker" accepts a thread named "Worker-3".
        return threadNameFilter == null || Thread.currentThread().getName().startsWith(threadNameFilter);
    }
    
    @Override
    public final void setEnabled(final boolean enabled) { this.enabled = enabled; }
    
    @Override
    public String properties() {
        return TextUtils.getCRLF() + getLevels() + TextUtils.getCRLF() +
        "ENABLED: " + isEnabled() + TextUtils.getCRLF() +
        "THREAD : [" + getThreadNameFilter() + "]" + TextUtils.getCRLF() +
        "FILTER : " + Logger.getExceptionFilter();
    }
    
    @Override
    public String getConfiguration() { return null; }
    
    public final String getLevels() {
        final axs.utilities.strings.StringBuilder levels = new axs.utilities.strings.StringBuilder(LOGGER_NAMES.length * 30);
        for (int i = 0; i < LOGGER_NAMES.length; i++) {
            final int index = INDEXES[i];
            final String entry = BaseTextUtils.addSpaces(Logger.getName(index), Logger.MAX_NAMES_LENGTH + 4) + " = " +
            BaseTextUtils.addSpaces(Logger.getLevelString(getLevel(index)), 16);
            levels.append(entry + (MathUtils.isOdd(i) ? TextUtils.getCRLF() : " | "));
        }
        if (MathUtils.isOdd(LOGGER_NAMES.length)) { levels.append(TextUtils.getCRLF()); }
        return levels.toString();
    }
    
    @Override
    public final void setLevel(final int level) { for (int index = 0; index < LOGGER_NAMES.length; setLevel(index++, level)); }
    
    static {
        final LoggerTag[] tags = new LoggerTag[LOGGER_NAMES.length];
        for (int i = 0; i < tags.length; tags[i] = LOGGER_NAMES[i++]);
        // Sorts a copy, so LOGGER_NAMES keeps its own order.
        Arrays.sort(tags, new Comparator() {
            @Override
            public int compare(final Object object1, final Object object2) {
                return ((LoggerTag) object1).getTag().compareTo(((LoggerTag) object2).getTag());
            }
        });
        for (int i = 0; i < tags.length; INDEXES[i] = tags[i++].getId());
    }
    
    @Override
    public final String toString() { return TextUtils.getName(this) + info(); }
    
    /**
     * Subclasses override this to add text after the name in toString.
     */
    protected String info() { return ""; }
    
    @Override
    public String[] toArray() { return EMPTY_ARRAY; }
}
