/*
 * Root element of a response whose content type is anonymous, since its name is empty. JAXB writes
 * an optional NextStartReference element first, then zero or more AccessProfileInfo elements.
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
 * Wrapper element of the GetAccessProfileInfoListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "accessProfileInfo"
})
@XmlRootElement(name = "GetAccessProfileInfoListResponse")
public class GetAccessProfileInfoListResponse {

    // Optional; a null value leaves the NextStartReference element out.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    @XmlElement(name = "AccessProfileInfo")
    protected List<AccessProfileInfo> accessProfileInfo;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // There is no setter, so the list is created on first call and entries are read or added
    // through the returned reference.
    public List<AccessProfileInfo> getAccessProfileInfo() {
        if (accessProfileInfo == null) {
            accessProfileInfo = new ArrayList<AccessProfileInfo>();
        }
        return this.accessProfileInfo;
    }

}
