/*
 * Root element SetDoor holding a list of Door entries, which JAXB writes as repeated Door elements
 * through the field.
 */
package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "door"
})
@XmlRootElement(name = "SetDoor")
public class SetDoor {

    @XmlElement(name = "Door", required = true)
    protected List<Door> door;

    // Creates the list on the first call and returns it live, so Door entries are added to it
    // directly rather than set.
    public List<Door> getDoor() {
        if (door == null) {
            door = new ArrayList<Door>();
        }
        return this.door;
    }

}
