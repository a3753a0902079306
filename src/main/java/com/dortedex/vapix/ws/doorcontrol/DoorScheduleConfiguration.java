package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The schedules that drive a door, each with the states it sets and its priority level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorScheduleConfiguration", propOrder = {
    "doorSchedule"
})
public class DoorScheduleConfiguration {

    @XmlElement(name = "DoorSchedule")
    protected List<DoorSchedule> doorSchedule;

    // An XML attribute, so it is not listed in propOrder. A null token writes no attribute.
    @XmlAttribute(required = true)
    protected String token;

    // Created with the object, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Never null. Schedules are added to this live list in the order they should be written.
    public List<DoorSchedule> getDoorSchedule() {
        if (doorSchedule == null) {
            doorSchedule = new ArrayList<DoorSchedule>();
        }
        return this.doorSchedule;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
