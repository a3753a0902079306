package no.mc.services;

import java.text.MessageFormat;

/**
 * Base for all objects that provide strings access to their resources.
 *
 */
public abstract class AStringProvider
{
    /** Indicates a invalid resource. */
    public final static String          INVALID_STRING  = "<invalid>";

    /** Invalid string provider. */
    public final static AStringProvider INVALID_PROVIDER = new AStringProvider()
        {
            // Fallback provider for every index; getString(int, Object[]) sees this marker and
            // returns it without formatting.
            public final String getString(int pIndex)
            { return INVALID_STRING; }
        };

    /** The resource locale. */
    protected String                    resLocale;


    /**
     * Returns the requested resource by using its integer id.
     *
     * @param pIndex The resource index.
     * @return The resource string.
     */
    public abstract String getString(int pIndex);

    /**
     * Returns the requested resource by using its integer id and a object as argument.
     *
     * @param pIndex The resource index.
     * @param pParam Argument for the resource.
     * @return The resource string.
     */
    public String getString(int pIndex, Object pParam)
    { return getString(pIndex, new Object[] { pParam }); }

    /**
     * Returns the requested resource by using its integer id and two objects as arguments.
     *
     * @param pIndex The resource index.
     * @param pParam1 First argument for the resource.
     * @param pParam2 Second argument for the resource.
     * @return The resource string.
     */
    public String getString(int pIndex, Object pParam1, Object pParam2)
    { return getString(pIndex, new Object[] { pParam1, pParam2 }); }

    /**
     * Returns the requested resource by using its integer id and three objects as arguments.
     *
     * @param pIndex The resource index.
     * @param pParam1 First argument for the resource.
     * @param pParam2 Second argument for the resource.
     * @param pParam3 Third argument for the resource.
     * @return The resource string.
     */
    public String getString(int pIndex, Object pParam1, Object pParam2, Object pParam3)
    { return getString(pIndex, new Object[] { pParam1, pParam2, pParam3 }); }

    /**
     * Returns the requested resource by using its integer id and a object array as argument.
     * Null entries of the array are replaced by "&lt;null&gt;".
     *
     * @param pIndex The resource index.
     * @param pParams Arguments for the resource.
     * @return The formatted resource string, or INVALID_STRING.
     */
    public String getString(int pIndex, Object[] pParams)
    {
        // Fetch the raw pattern first; placeholders such as {0} are filled only after the lookup
        // succeeds.
        String sString = getString(pIndex);
        // Identity test on purpose: only the shared INVALID_STRING constant skips formatting, so a
        // resource whose text merely equals "<invalid>" is still formatted.
        if (sString != INVALID_STRING) {
            // The caller's array is changed in place: null entries become "<null>" and stay that
            // way after the call.
            if (pParams != null)
                for (int i = pParams.length; i-- != 0;)
                    if (pParams[i] == null)
                        pParams[i] = "<null>";
            // MessageFormat rules apply here; for example "Page {0} of {1}" with {3, 10} gives
            // "Page 3 of 10", and a single quote in the pattern starts quoted text.
            sString = MessageFormat.format(sString, pParams);
        }
        // Either the formatted text or the INVALID_STRING constant itself, so callers can compare
        // with ==.
        return sString;
    }

    /**
     * Adds a listener interested my resource changes.
     *
     * @param pListener A listener interested in resource changes.
     */
    public void addProviderListener(IStringProviderListener pListener)
    {}

    /**
     * Removes a previous listener interested my resource changes.
     *
     * @param pListener A previous listener interested in resource changes.
     */
    public void removeProviderListener(IStringProviderListener pListener)
    {}

    /**
     * Returns the locale used for the resources.
     *
     * @return The resource locale.
     */
    public String getLocale()
    { return resLocale; }
}
