/*
 * Maps the GetAuthenticationProfileListResponse root element through JAXB field access: a
 * NextStartReference string that is not marked required, then the AuthenticationProfile elements,
 * in the order propOrder gives.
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
 * Wrapper element of the GetAuthenticationProfileListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "authenticationProfile"
})
@XmlRootElement(name = "GetAuthenticationProfileListResponse")
public class GetAuthenticationProfileListResponse {

    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    // Has no setter: JAXB fills the field during unmarshalling, and code fills it through the
    // getter's live list.
    @XmlElement(name = "AuthenticationProfile")
    protected List<AuthenticationProfile> authenticationProfile;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Never returns null. An empty list is made on the first call, and the stored list is returned
    // each time, so edits to it are kept.
    public List<AuthenticationProfile> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<AuthenticationProfile>();
        }
        return this.authenticationProfile;
    }

}
