/*
 * Maps the GetCredentialInfoListResponse root element: an optional NextStartReference string, then
 * any number of CredentialInfo elements, both filled directly by JAXB.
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
    "nextStartReference",
    "credentialInfo"
})
@XmlRootElement(name = "GetCredentialInfoListResponse")
public class GetCredentialInfoListResponse {

    // Stored exactly as received; this class does not interpret it, and it is null when the
    // element was absent.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Can be null when no entry has been read or added, so use getCredentialInfo instead of the
    // field.
    @XmlElement(name = "CredentialInfo")
    protected List<CredentialInfo> credentialInfo;

    
    public String getNextStartReference() {
        return nextStartReference;
    }

    
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    
    // Creates the list lazily and returns the live instance, so an empty result shows up as an
    // empty list rather than null.
    public List<CredentialInfo> getCredentialInfo() {
        if (credentialInfo == null) {
            credentialInfo = new ArrayList<CredentialInfo>();
        }
        return this.credentialInfo;
    }

}
