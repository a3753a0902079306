/*
 * Maps the GetAuthenticationProfileInfoResponse root element to a list of
 * AuthenticationProfileInfo entries, one per repeated child element.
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
    "authenticationProfileInfo"
})
@XmlRootElement(name = "GetAuthenticationProfileInfoResponse")
public class GetAuthenticationProfileInfoResponse {

    // Can be null before first access or when no child element was read; use the getter to avoid
    // that case.
    @XmlElement(name = "AuthenticationProfileInfo")
    protected List<AuthenticationProfileInfo> authenticationProfileInfo;

    
    // Creates the list when it is null and returns the live instance, so an empty response gives
    // an empty list, not null.
    public List<AuthenticationProfileInfo> getAuthenticationProfileInfo() {
        if (authenticationProfileInfo == null) {
            authenticationProfileInfo = new ArrayList<AuthenticationProfileInfo>();
        }
        return this.authenticationProfileInfo;
    }

}
