/*
 * Maps the GetAuthenticationProfileInfoListResponse root element with JAXB field access: a
 * NextStartReference string that is not marked required, followed by zero or more
 * AuthenticationProfileInfo elements, in propOrder order.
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
 * Wrapper element of the GetAuthenticationProfileInfoListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "authenticationProfileInfo"
})
@XmlRootElement(name = "GetAuthenticationProfileInfoListResponse")
public class GetAuthenticationProfileInfoListResponse {

    // Left null when the element is absent; JAXB then writes no NextStartReference element on
    // marshalling.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    @XmlElement(name = "AuthenticationProfileInfo")
    protected List<AuthenticationProfileInfo> authenticationProfileInfo;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // On the first call an empty ArrayList is created and stored. Each later call returns that
    // same live list, so callers fill or clear it in place.
    public List<AuthenticationProfileInfo> getAuthenticationProfileInfo() {
        if (authenticationProfileInfo == null) {
            authenticationProfileInfo = new ArrayList<AuthenticationProfileInfo>();
        }
        return this.authenticationProfileInfo;
    }

}
