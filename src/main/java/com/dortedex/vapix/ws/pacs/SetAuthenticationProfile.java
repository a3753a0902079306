/*
 * JAXB request element SetAuthenticationProfile holding a repeated list of AuthenticationProfile
 * objects, each marshalled as its own AuthenticationProfile child in list order.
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
    "authenticationProfile"
})
@XmlRootElement(name = "SetAuthenticationProfile")
public class SetAuthenticationProfile {

    // Marked required; an empty list still marshals with no child elements.
    @XmlElement(name = "AuthenticationProfile", required = true)
    protected List<AuthenticationProfile> authenticationProfile;

    // Returns the live list, creating it on first call so it is never null; profiles are added
    // here, as there is no setter.
    public List<AuthenticationProfile> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<AuthenticationProfile>();
        }
        return this.authenticationProfile;
    }

}
