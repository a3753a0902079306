/*
 * Maps the GetCredentialListResponse root element: an optional NextStartReference string, then any
 * number of Credential elements, both filled directly by JAXB.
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
    "credential"
})
@XmlRootElement(name = "GetCredentialListResponse")
public class GetCredentialListResponse {

    // Stored exactly as received; this class does not interpret it, and it is null when the
    // element was absent.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Can be null when nothing has been read or added, so read it through getCredential.
    @XmlElement(name = "Credential")
    protected List<Credential> credential;

    
    public String getNextStartReference() {
        return nextStartReference;
    }

    
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    
    // Creates the list lazily and returns the live instance, so it never returns null and
    // additions go straight into the response.
    public List<Credential> getCredential() {
        if (credential == null) {
            credential = new ArrayList<Credential>();
        }
        return this.credential;
    }

}
