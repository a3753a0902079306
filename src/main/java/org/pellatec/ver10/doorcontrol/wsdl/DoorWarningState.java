package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Assorted door warnings.
 * 
 * <p>Java class for DoorWarningState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DoorWarningState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Normal"/>
 *     &lt;enumeration value="DoorOpenTooLongWarn"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DoorWarningState")
@XmlEnum
public enum DoorWarningState {

    @XmlEnumValue("Normal")
    NORMAL("Normal"),
    @XmlEnumValue("DoorOpenTooLongWarn")
    DOOR_OPEN_TOO_LONG_WARN("DoorOpenTooLongWarn");
    private final String value;

    DoorWarningState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the XML literal. Any other text, including null, throws
     * IllegalArgumentException.
     */
    public static DoorWarningState fromValue(String v) {
        for (DoorWarningState c : DoorWarningState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
