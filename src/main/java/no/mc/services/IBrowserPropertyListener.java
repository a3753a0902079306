package no.mc.services;

/**
 * This interface is used to get notified when a property
 * value is changed. If a request to the property data has been
 * made and no listener has been set on the property then the
 * getProperty method must return a copy of the internal data.
 * If not the property data will me synchronized with the data.<br>
 * During the whole property changing process, the section name
 * and key name changed can not be altered at all. All strings
 * are intern, thus == test can be done.
 * <p>
 */
public interface IBrowserPropertyListener
{
    /**
     * Type codes passed to propertyChanged; values 0 to 2 relate to single keys and 3 to 5 to
     * whole sections.
     */
    public static final int PROPERTY_VALUE_ADDED    = 0;
    public static final int PROPERTY_VALUE_CHANGED  = 1;
    public static final int PROPERTY_VALUE_REMOVED  = 2;
    public static final int PROPERTY_SECTION_ADDED  = 3;
    /**
     * A section reset must be reported before any change to keys inside that section.
     */
    public static final int PROPERTY_SECTION_RESETED = 4;
    /**
     * Section and key strings are interned, so listeners can compare them with ==.
     */
    public static final int PROPERTY_SECTION_REMOVED = 5;

    /**
     * When adding or setting a property this method will be called.
     * Note here that if this listener is set we will not update any
     * internal data, thus we might allow a setProperty followed by a
     * getProperty to be able to isolate property data. In this case
     * the value parameter will be no where to find. For this use
     * oldValue as the set value. If the listener has set new property
     * values and not removed its intern copys, we must kill the whole
     * stuff and return no data.<br>
     * <br>
     * WARNING WARNING WARNING<br>
     * When a PROPERTY_SECTION_RESETED event occures then this should be
     * returned before all property changes that are inside the section.
     * <br>
     * WARNING WARNING WARNING<br>
     *
     * @param type This is the type of event. Use the constants above.
     * @param section The section we are going to change.
     * @param key The key in the section that we are going to change.
     * @param oldValue If a key value exist here it is.
     * @param newValue The the new value we are going to set.
     */
    public abstract void propertyChanged(int type, String section, String key, String oldValue, String newValue);
}
