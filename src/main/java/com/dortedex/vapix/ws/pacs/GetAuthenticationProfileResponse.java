/*
 * Maps the GetAuthenticationProfileResponse root element to a list of AuthenticationProfile
 * entries, one per repeated child element.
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
@XmlRootElement(name = "GetAuthenticationProfileResponse")
public class GetAuthenticationProfileResponse {

    // Can be null until the getter or JAXB creates it, so reads should go through
    // getAuthenticationProfile.
    @XmlElement(name = "AuthenticationProfile")
    protected List<AuthenticationProfile> authenticationProfile;

    
    // Creates the list on demand and returns the live instance, so it never returns null and edits
    // stay in this object.
    public List<AuthenticationProfile> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<AuthenticationProfile>();
        }
        return this.authenticationProfile;
    }

}
