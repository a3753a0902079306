package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a fault is detected on a door.
 */
@XmlType(name = "DoorFaultState")
@XmlEnum
public enum DoorFaultState {

    /**
     * Only the XmlEnumValue literals are read and written in XML, so a constant can be renamed
     * freely, but a literal must keep matching the schema.
     */
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown"),
    @XmlEnumValue("NotInFault")
    NOT_IN_FAULT("NotInFault"),
    @XmlEnumValue("FaultDetected")
    FAULT_DETECTED("FaultDetected");

    private final String value;

    DoorFaultState(String v) {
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
    public static DoorFaultState fromValue(String v) {
        for (DoorFaultState c : DoorFaultState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
