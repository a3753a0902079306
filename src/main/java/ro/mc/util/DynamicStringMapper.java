package ro.mc.util;

import java.util.Hashtable;

/**
 * Maintains an internal list of indexed Strings.
 * Optionally changes name case when registering and/or retrieving a name.
 * Returned ids are offset by the starting id.
 *
 */
public final class DynamicStringMapper
                       implements IStringMapper {

    /**
     * Used for the initial size of the table and array, and again by clear(), whatever size the
     * constructor was given.
     */
    private static final int defaultCapacity = 7;

    private Hashtable   lookup;
    private String[]    storage;
    private int         length;
    private int         mode;
    private int         startId;

    /**
     * Allocates a default size list of names
     */
    public DynamicStringMapper() {
        this (defaultCapacity);
    }

    /**
     * Allocates a list of names of specified size
     *
     * @param       num     Initial capacity of the list
     */
    public DynamicStringMapper(int num) {
        this (num, SM_NOCASE);
    }

    /**
     * Allocates a list of names of specified size and specified changing name
     * case policy
     *
     * @param       num         Initial capacity of the list
     * @param       caseMode    Specifies the case used for the names :
     *                          SM_LOWERCASE, SM_UPPERCASE or SM_NOCASE
     */
    public DynamicStringMapper(int num, int caseMode) {

        lookup = new Hashtable(num);
        storage = new String[num];

        // Any case mode not in the two known values falls back to SM_NOCASE.
        if (caseMode != SM_LOWERCASE && caseMode != SM_UPPERCASE) {
            caseMode = SM_NOCASE;
        }
        mode = caseMode;
        startId = 0;
        length = 0;
    }

    /**
     * Sets another starting id
     *
     * @param       start       The new starting id
     */
    public final void setStartId(int start) {
        // Negative values are ignored, keeping the previous start id.
        if (start >= 0) {
            startId = start;
        }
    }

    /**
     * Retrieves the starting id
     */
    public final int getStartId() {
        return startId;
    }

    /**
     * Registers a name by delimiting it with offset and length within a buffer
     *
     * @param       srcBuf      The source buffer to retrieve the name from
     * @param       srcOff      The offset within buffer
     * @param       srcLen      The name length
     * @return      The assigned unique id
     */
    public final int register(char[] srcBuf, int srcOff, int srcLen) {
        // Both register forms share one case rule, so a name in different case maps to the same id
        // when a case mode is set.
        return registerInternal(getValidName(new String(srcBuf, srcOff, srcLen)));
    }

    /**
     * Registers a name
     *
     * @param       name    The name to register
     * @return      The assigned unique id
     */
    public final int register(String name) {
        return registerInternal(getValidName(name));
    }

    /**
     * Gets the id associated with a name
     * Uses internally the id number starting index specified in "setStartId(...)"
     *
     * @param       srcBuf      The source buffer to retrieve the name from
     * @param       srcOff      The offset within buffer
     * @param       srcLen      The name length
     * @return      The associated id key or -1 if not found
     */
    public final int getId(char[] srcBuf, int srcOff, int srcLen) {
        Integer id = (Integer)lookup.get(getValidName(new String(srcBuf, srcOff, srcLen)));
        if (id == null) {
            return -1;
        } else {
            // lookup stores 0-based indexes; the start id is added only on output, so changing it
            // renumbers every id without rebuilding the table.
            return id.intValue() + startId;
        }
    }

     /**
     * Gets the id associated with a name
     * Uses internally the id number starting index specified in "setStartId(...)"
     *
     * @param       name    The name to get the id
     * @return      The associated id key or -1 if not found
     */
    public final int getId(String name) {
        Integer id = (Integer)lookup.get(getValidName(name));
        if (id == null) {
            return -1;
        } else {
            return id.intValue() + startId;
        }
     }

    /**
     * Gets the name associated with a registed id
     *
     * @param       id      The id to retrieve the name
     * @return      The associated name or null if not found
     */
    public final String getName(int id) {
        // Undoes the start id offset so the id indexes storage; ids below startId or past the last
        // name give null.
        id -= startId;
        if (id >= 0 && id < length) {
            return storage[id];
        } else {
            return null;
        }
    }

    /**
     * Gets the number of registered names
     *
     * @return      The registered name number
     */
    public final int getLength() {
        return length;
    }

    /**
     * Removes all registered names and id's
     */
    public final void clear() {

        for (int i = length; i-- > 0; ) {
            storage[i] = null;
        }
        lookup.clear();
        // Shrinks back to the default capacity instead of keeping the grown arrays.
        lookup = new Hashtable(defaultCapacity);
        storage = new String[defaultCapacity];
        length = 0;
    }

    // Performs name registration and returns an id.
    private final int registerInternal(String name) {

        Integer id = (Integer)lookup.get(name);

        if (id == null) {
            // Ids are assigned in registration order and match the storage index, which getName
            // depends on.
            id = new Integer(length);
            lookup.put(name, id);

            if (length == storage.length) {
                // Doubles the capacity when full, for example 7 to 14 to 28.
                String[] temp = new String[storage.length << 1];
                System.arraycopy(storage, 0, temp, 0, storage.length);
                storage = temp;
            }
            storage[length++] = name;
        }
        // A duplicate name returns its existing id and is not stored again.
        return id.intValue() + startId;
    }

    // Transform the string in upper or lower case
    private final String getValidName(String name) {

        String ret = name;

        if (mode == SM_LOWERCASE) {
            ret = ret.toLowerCase();
        } else if (mode == SM_UPPERCASE) {
            ret = ret.toUpperCase();
        }
        return ret;
    }
}
