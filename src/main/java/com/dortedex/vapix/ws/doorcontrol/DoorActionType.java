package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DoorActionType.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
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
   * No action on the door,
   *           leave the lock in normal unlocked state. The name is exposed in the API
   */
  @XmlEnumValue("NoAction")
  NO_ACTION("NoAction"),

  /**
   * Returns the lock back to normal operation mode. Scheduled locks
   *           become locked and unlocked according to their schedule. Switch Locks and locks in lock down due to
   *           alarm will be locked. Access transactions and locks in lock down will be unlocked. The name is
   *           exposed in the API
   */
  @XmlEnumValue("Release")
  RELEASE("Release"),

  /**
   * Locks the lock and ignores all free passage, access
   *           transactions, key codes and door open events. The exception are alarm events that are set
   *           to unlock the lock. These alarm events do no leave the lock in lock down mode when the alarm event
   *           is returned back to normal state.
   * The name is exposed in the API
   */
  @XmlEnumValue("LockDownRelease")
  LOCK_DOWN_RELEASE("LockDownRelease"),

  /**
   * Unlocks and ignores all free passage, unauthorized
   *           access transactions, key codes and door open events.
   * The name is exposed in the API
   */
  @XmlEnumValue("LockOpenRelease")
  LOCK_OPEN_RELEASE("LockOpenRelease"),

  /**
   * If no door monitor input is connected to the door, the lock is
   *           closed. If the door is opened and closed, the lock will be closed immediately. If a door monitor is
   *           connected, the lock will close when the door is closed.
   * The name is exposed in the API
   */
  @XmlEnumValue("Lock")
  LOCK("Lock"),

  /**
   * The lock is open until the next action.
   * The name is exposed in the API
   */
  @XmlEnumValue("Unlock")
  UNLOCK("Unlock"),

  /**
   * If the lock is closed, it will open. The door is open for
   *           the configured access time. If the lock is open, it will close immediately.
   * The name is exposed in the API
   */
  @XmlEnumValue("Access")
  ACCESS("Access"),

  /**
   * Forces the lock to stay closed. The lock ignores all
   *           unlock events and external forced opened events are ignored too. Events that come from the request
   *           to exit reader can be set to unlock the lock for a short duration, but when that duration expires
   *           and the REX input goes inactive, the lock will go back to its blocked state again.
   * The name is exposed in the API
   */
  @XmlEnumValue("Block")
  BLOCK("Block"),

  /**
   * Locks the lock and ignores all free passage, access
   *           transactions, key codes and door open events. The name is exposed in the API
   */
  @XmlEnumValue("LockDown")
  LOCK_DOWN("LockDown"),

  /**
   * Unlocks and ignores all unauthorized access transactions,
   *           key codes and door open events. The name is exposed in the API
   */
  @XmlEnumValue("LockOpen")
  LOCK_OPEN("LockOpen"),

  /**
   * Activates two relay outputs connected to the lock. If an
   *           open door error happens the lock will return to locked state when the door state returns to normal again.
   *           The name is exposed in the API
   */
  @XmlEnumValue("DoubleLock")
  DOUBLE_LOCK("DoubleLock");
  private final String value;

  /**
   * Each constant carries the exact schema literal, which can differ from the Java name, for
   * example LOCK_DOWN_RELEASE maps to "LockDownRelease".
   */
  DoorActionType(String v) {
    value = v;
  }

  /**
   * Returns the XML literal, not name(); only this string matches the schema.
   */
  public String value() {
    return value;
  }

  /**
   * Reverse lookup by exact, case-sensitive match on the schema literal, so "lock" finds nothing
   * where "Lock" finds LOCK.
   */
  public static DoorActionType fromValue(String v) {
    // Linear scan over the eleven constants; there are too few to need a map.
    for (DoorActionType c: DoorActionType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    // Unknown or differently cased input throws, and the message is the rejected value. A null
    // argument is never matched, because equals(null) is false, so it also lands here.
    throw new IllegalArgumentException(v);
  }

}
