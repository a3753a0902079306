/*
 * Enum of the twelve credential states of the schema, each constant paired with its XML literal.
 * JAXB converts through the @XmlEnumValue literals when reading and writing XML. value and
 * fromValue give application code the same mapping, built from the literal passed to each
 * constructor.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * State of a credential.
 */
@XmlType(name = "CredentialStatus")
@XmlEnum
public enum CredentialStatusEnum {

    /**
     * The annotation literal and the constructor argument must stay identical, or JAXB and
     * fromValue would map the same text differently.
     */
    @XmlEnumValue("NotActivated")
    NOT_ACTIVATED("NotActivated"),
    @XmlEnumValue("Enabled")
    ENABLED("Enabled"),
    @XmlEnumValue("Disabled")
    DISABLED("Disabled"),
    @XmlEnumValue("LockedOut")
    LOCKED_OUT("LockedOut"),
    @XmlEnumValue("Lost")
    LOST("Lost"),
    @XmlEnumValue("Stolen")
    STOLEN("Stolen"),
    @XmlEnumValue("Damaged")
    DAMAGED("Damaged"),
    @XmlEnumValue("Destroyed")
    DESTROYED("Destroyed"),
    @XmlEnumValue("Inactive")
    INACTIVE("Inactive"),
    @XmlEnumValue("MaxDays")
    MAX_DAYS("MaxDays"),
    @XmlEnumValue("MaxUses")
    MAX_USES("MaxUses"),
    @XmlEnumValue("Expired")
    EXPIRED("Expired");

    /**
     * Set once by the constructor and never changed.
     */
    private final String value;

    CredentialStatusEnum(String v) {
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
    public static CredentialStatusEnum fromValue(String v) {
        // Linear scan over all twelve constants: fromValue("LockedOut") returns LOCKED_OUT, while
        // "LOCKED_OUT" or "lockedout" match nothing and reach the throw.
        for (CredentialStatusEnum c : CredentialStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
