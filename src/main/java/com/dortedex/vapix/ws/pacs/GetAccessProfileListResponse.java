/*
 * Binds the GetAccessProfileListResponse root element through JAXB field access: a
 * NextStartReference string that is not marked required, then any number of AccessProfile
 * elements, in the order propOrder fixes.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetAccessProfileListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "accessProfile"
})
@XmlRootElement(name = "GetAccessProfileListResponse")
public class GetAccessProfileListResponse {

    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    // Stays null until it is read or unmarshalled, and there is no setter, so getAccessProfile is
    // the only way to fill it.
    @XmlElement(name = "AccessProfile")
    protected List<AccessProfile> accessProfile;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Creates the list lazily, so it never returns null, and returns the live list itself, so
    // adding to it changes what is marshalled.
    public List<AccessProfile> getAccessProfile() {
        if (accessProfile == null) {
            accessProfile = new ArrayList<AccessProfile>();
        }
        return this.accessProfile;
    }

}
