/*
 * Root element SetDoorScheduleConfiguration holding a list of DoorScheduleConfiguration entries,
 * which JAXB marshals as repeated elements through the field.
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
        "doorScheduleConfiguration"
})
@XmlRootElement(name = "SetDoorScheduleConfiguration")
public class SetDoorScheduleConfiguration {

    // Marked required in the binding; an empty list still marshals, just without any
    // DoorScheduleConfiguration elements.
    @XmlElement(name = "DoorScheduleConfiguration", required = true)
    protected List<DoorScheduleConfiguration> doorScheduleConfiguration;

    // Creates the list on the first call and returns the same instance on later calls, so callers
    // add entries to it directly.
    public List<DoorScheduleConfiguration> getDoorScheduleConfiguration() {
        if (doorScheduleConfiguration == null) {
            doorScheduleConfiguration = new ArrayList<DoorScheduleConfiguration>();
        }
        return this.doorScheduleConfiguration;
    }

}
