/*
 * Root element SetDoorConfiguration holding a list of DoorConfiguration entries, which JAXB
 * marshals as repeated DoorConfiguration elements through the field.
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
        "doorConfiguration"
})
@XmlRootElement(name = "SetDoorConfiguration")
public class SetDoorConfiguration {

    @XmlElement(name = "DoorConfiguration", required = true)
    protected List<DoorConfiguration> doorConfiguration;

    // Returns the backing list and creates it empty when null, so the result is never null and
    // callers can add to it at once.
    public List<DoorConfiguration> getDoorConfiguration() {
        if (doorConfiguration == null) {
            doorConfiguration = new ArrayList<DoorConfiguration>();
        }
        return this.doorConfiguration;
    }

}
