/*
 * JAXB request element SetAccessPoint holding a repeated list of AccessPoint objects, each
 * marshalled as an AccessPoint child.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessPoint"
})
@XmlRootElement(name = "SetAccessPoint")
public class SetAccessPoint {

    @XmlElement(name = "AccessPoint", required = true)
    protected List<AccessPoint> accessPoint;

    // Returns the live list, creating it on first call; without a setter, access points are added
    // to this list before marshalling.
    public List<AccessPoint> getAccessPoint() {
        if (accessPoint == null) {
            accessPoint = new ArrayList<AccessPoint>();
        }
        return this.accessPoint;
    }

}
