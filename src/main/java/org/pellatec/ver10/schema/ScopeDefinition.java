package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a scope of the device is fixed or can be configured.
 */
@XmlType(name = "ScopeDefinition")
@XmlEnum
public enum ScopeDefinition {

    /**
     * The XML literals are "Fixed" and "Configurable", not the constant names. valueOf("Fixed")
     * fails, so look up by fromValue.
     */
    @XmlEnumValue("Fixed")
    FIXED("Fixed"),
    @XmlEnumValue("Configurable")
    CONFIGURABLE("Configurable");

    private final String value;

    ScopeDefinition(String v) {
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
    public static ScopeDefinition fromValue(String v) {
        for (ScopeDefinition c : ScopeDefinition.values()) {
            // This calls equals on the constant's literal, not on v. A null argument matches
            // nothing and ends in the IllegalArgumentException, not a NullPointerException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
