package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The current action defined in operating mode.
 * 
 * <p>Java class for DoorActionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DoorActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NoAction"/>
 *     &lt;enumeration value="Release"/>
 *     &lt;enumeration value="LockDownRelease"/>
 *     &lt;enumeration value="LockOpenRelease"/>
 *     &lt;enumeration value="Lock"/>
 *     &lt;enumeration value="Unlock"/>
 *     &lt;enumeration value="Access"/>
 *     &lt;enumeration value="Block"/>
 *     &lt;enumeration value="LockDown"/>
 *     &lt;enumeration value="LockOpen"/>
 *     &lt;enumeration value="DoubleLock"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DoorActionType")
@XmlEnum
public enum DoorActionType {

    /**
     * ignore the action.
     * 
     * 
     */
    @XmlEnumValue("NoAction")
    NO_ACTION("NoAction"),
    /**
     * Return to the previous action.
     * 
     * 
     */
    @XmlEnumValue("Release")
    RELEASE("Release"),
    /**
     *  LockDown + Release.
     * 
     * 
     */
    @XmlEnumValue("LockDownRelease")
    LOCK_DOWN_RELEASE("LockDownRelease"),
    /**
     *  LockOpen + Release.
     * 
     * 
     */
    @XmlEnumValue("LockOpenRelease")
    LOCK_OPEN_RELEASE("LockOpenRelease"),
    /**
     * The lock mechanism should be locked.
     * 
     * 
     */
    @XmlEnumValue("Lock")
    LOCK("Lock"),
    /**
     * The lock mechanism should be unlocked.
     * 
     * 
     */
    @XmlEnumValue("Unlock")
    UNLOCK("Unlock"),
    /**
     * Give access to user (weak lock and Unlock + Release(after AccessTime) in AccessControl Only).
     * 
     * 
     */
    @XmlEnumValue("Access")
    ACCESS("Access"),
    /**
     * Block the user access.
     * 
     * 
     */
    @XmlEnumValue("Block")
    BLOCK("Block"),
    /**
     * Lock the door and put the reader in "Lockdown" mode (strong lock).
     * 
     * 
     */
    @XmlEnumValue("LockDown")
    LOCK_DOWN("LockDown"),
    /**
     * Unlock the door and put the reader in "Lockdown" mode (strong lock).
     * 
     * 
     */
    @XmlEnumValue("LockOpen")
    LOCK_OPEN("LockOpen"),
    /**
     * Lock the door on second level.
     * 
     * 
     */
    @XmlEnumValue("DoubleLock")
    DOUBLE_LOCK("DoubleLock");
    /**
     * This is the XML literal, which differs from the constant name. For example,
     * LOCK_DOWN_RELEASE carries "LockDownRelease".
     */
    private final String value;

    DoorActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively on the XML literal, not on name().
     * fromValue("LockDown") returns LOCK_DOWN, while "LOCK_DOWN" or "lockdown" throw. A null
     * argument matches nothing and also throws.
     */
    public static DoorActionType fromValue(String v) {
        for (DoorActionType c : DoorActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text is rejected, not mapped to NO_ACTION. The exception message is the
        // offending input.
        throw new IllegalArgumentException(v);
    }

}
