/*
 * Pairs a priority level with the door action taken at that level; both elements are marked
 * required.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The action that a door takes at one priority level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorPriorityAction", propOrder = {
    "priorityLevel",
    "action"
})
public class DoorPriorityAction {

    // The level is held as free text; nothing here checks its format.
    @XmlElement(name = "PriorityLevel", required = true)
    protected String priorityLevel;

    // The required flag only shapes the schema; the setters still accept null.
    @XmlElement(name = "Action", required = true)
    protected DoorActionType action;

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(String value) {
        this.priorityLevel = value;
    }

    public DoorActionType getAction() {
        return action;
    }

    public void setAction(DoorActionType value) {
        this.action = value;
    }

}
