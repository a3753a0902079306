/*
 * Immutable three-part address made of an element class, an element number and a parent id, with
 * the display string computed once at construction. Callers normally go through get, which returns
 * the shared ANY for an all-zero address and otherwise asks a static CeiAddressCache, sized from
 * settings, for an instance. Addresses are ordered by class, then number, then parent id, and
 * equals uses the same comparison.
 */
package axs.field.bridge.sec.cei.mapper.address;

import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.util.collection.hashcode.HashCode;
import axs.util.properties.AcSettings;

public class CeiAddress implements Comparable {
    public static final CeiAddress ANY = new CeiAddress((byte) 0, (short) 0, 0);

    /**
     * Given the parent object, this is the object UID
     */
    public final short elementNumber;
    /**
     * This is the parent UID
     */
    public final int parentId;

    public final byte elementClass;

    public final String string;

    /**
     * One cache shared by every caller. It is keyed on the raw arguments, before class 11 is
     * folded, so with area management off class 11 and class 9 get separate cached instances that
     * still compare equal.
     */
    private static CeiAddressCache cache = new CeiAddressCache(AcSettings.getCeiCacheSize());

    protected CeiAddress(byte elementClass, short elementNumber, int parentId) {
        // Without area management, class 11 is folded into class 9.
        this.elementClass = (CeiMapper.AREA_MANAGEMENT_ENABLED ? elementClass : (elementClass == 11) ? (byte) 9 : elementClass);
        this.elementNumber = elementNumber;
        this.parentId = parentId;
        // Uses the folded class, so the label reflects the stored value and not the argument.
        this.string = "[" + CeiAlarmMapping.get(parentId).getClassString(this.elementClass) + "," + this.elementNumber + "," + this.parentId + "]";
    }

    public boolean isMainUnit() {
        return elementClass == 1;
    }

    /**
     * All-zero input skips the cache and always yields the ANY singleton; any other input is
     * looked up or created in the cache.
     */
    public static final CeiAddress get(byte type, short underlyingConnectionNumber, int parent) {
        if (type == 0 && underlyingConnectionNumber == 0 && parent == 0) {
            return ANY;
        }
        return cache.get(type, underlyingConnectionNumber, parent);
    }

    /**
     * Keeps the number and parent and forces class 10, going through the cache like any other
     * lookup.
     */
    public static final CeiAddress getSensor(CeiAddress address) {
        return get((byte) 10, address.elementNumber, address.parentId);
    }

    public final boolean isAddressed() {
        return hasClass() && hasNumber();
    }

    public final boolean hasParentId() {
        return parentId != 0;
    }

    public final boolean hasClass() {
        return elementClass != 0;
    }

    public final boolean hasNumber() {
        return elementNumber != 0;
    }

    public final String toString() {
        return string;
    }

    /**
     * Sorts by class first, then by number, then by parent id. A null argument sorts below this
     * one, and an object of another class throws ClassCastException.
     */
    public final int compareTo(Object o) {
        if (this == o)
            return 0;
        if (o == null)
            return 1;
        if (getClass() != o.getClass())
            throw new ClassCastException(o.getClass().getName());
        CeiAddress other = (CeiAddress) o;
        if (elementClass != other.elementClass)
            return (elementClass - other.elementClass);
        if (elementNumber != other.elementNumber)
            return (elementNumber - other.elementNumber);
        if (parentId != other.parentId)
            return (parentId - other.parentId);
        return 0;
    }

    public final boolean equals(Object o) {
        try {
            // Null gives a non-zero compareTo and so returns false, and the ClassCastException for
            // a foreign type is turned into false.
            return compareTo(o) == 0;
        } catch (ClassCastException ex) {
            return false;
        }
    }

    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    /**
     * Bypasses the cache and builds a new instance on each call, though the class-11 folding still
     * applies.
     */
    public CeiAddress toClass(byte elementClass) {
        return new CeiAddress(elementClass, elementNumber, parentId);
    }

}
