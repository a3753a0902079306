package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The alarm state of a door.
 */
@XmlType(name = "DoorAlarmState")
@XmlEnum
public enum DoorAlarmState {

    @XmlEnumValue("Normal")
    NORMAL("Normal"),
    @XmlEnumValue("DoorForcedOpen")
    DOOR_FORCED_OPEN("DoorForcedOpen"),
    @XmlEnumValue("DoorOpenTooLong")
    DOOR_OPEN_TOO_LONG("DoorOpenTooLong");

    private final String value;

    DoorAlarmState(String v) {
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
    public static DoorAlarmState fromValue(String v) {
        // Calling equals on each constant's literal rather than on v is what sends a null argument
        // to the throw instead of raising NullPointerException.
        for (DoorAlarmState c : DoorAlarmState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
