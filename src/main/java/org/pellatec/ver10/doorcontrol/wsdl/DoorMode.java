package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The logical operating mode of a door.
 */
@XmlType(name = "DoorMode")
@XmlEnum
public enum DoorMode {

    /**
     * Declaration order matters only to values() and ordinal(); XML uses the literals, so a
     * reorder leaves the wire form as it is.
     */
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown"),
    @XmlEnumValue("Locked")
    LOCKED("Locked"),
    @XmlEnumValue("Unlocked")
    UNLOCKED("Unlocked"),
    @XmlEnumValue("Accessed")
    ACCESSED("Accessed"),
    @XmlEnumValue("Blocked")
    BLOCKED("Blocked"),
    @XmlEnumValue("LockedDown")
    LOCKED_DOWN("LockedDown"),
    @XmlEnumValue("LockedOpen")
    LOCKED_OPEN("LockedOpen"),
    @XmlEnumValue("DoubleLocked")
    DOUBLE_LOCKED("DoubleLocked");

    private final String value;

    DoorMode(String v) {
        value = v;
    }

    /**
     * The literal of the schema, which differs from name().
     */
    public String value() {
        return value;
    }

    /**
     * Case-sensitive look-up by the literal of the schema; anything else, null included, throws
     * IllegalArgumentException.
     */
    public static DoorMode fromValue(String v) {
        // The literals are distinct, so at most one constant matches; the scan runs in declaration
        // order.
        for (DoorMode c : DoorMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
