/*
 * Lazily creates CeiAddress instances and stores them under a Long key that combines class, number
 * and parent id. A repeated lookup returns the stored instance for as long as the underlying
 * ComparableCache keeps it.
 */
package axs.field.bridge.sec.cei.mapper.address;

import axs.util.MathUtils;
import axs.util.collection.ComparableCache;

class CeiAddressCache extends ComparableCache {

    private static final long serialVersionUID = -5576922989370118349L;

    public CeiAddressCache(int cacheSize) {
        super(cacheSize);
    }

    public CeiAddress get(byte elementClass, short elementNumber, int parentId) {
        Comparable key = getKey(elementClass, elementNumber, parentId);
        CeiAddress address = (CeiAddress) super.get(key);
        // On a miss the new address is created and stored, so the next lookup with the same three
        // values finds it.
        if (address == null) {
            address = new CeiAddress(elementClass, elementNumber, parentId);
            super.put(key, address);
        }
        return address;
    }

    private Comparable getKey(byte elementClass, short elementNumber, int parentId) {
        // The class and number are first combined into an int, and that int is combined with the
        // parent id into a long.
        return new Long(MathUtils.getLong(MathUtils.getInt((short) elementClass, elementNumber), parentId));
    }


}
