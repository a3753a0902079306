/*
 * JAXB request element SetAccessProfile holding a repeated list of AccessProfile objects, each
 * marshalled as an AccessProfile child.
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
    "accessProfile"
})
@XmlRootElement(name = "SetAccessProfile")
public class SetAccessProfile {

    @XmlElement(name = "AccessProfile", required = true)
    protected List<AccessProfile> accessProfile;

    // Creates the list lazily and returns it live, so it is never null; profiles are added to this
    // list, since there is no setter.
    public List<AccessProfile> getAccessProfile() {
        if (accessProfile == null) {
            accessProfile = new ArrayList<AccessProfile>();
        }
        return this.accessProfile;
    }

}
