/*
 * Maps the GetCredentialInfoResponse root element to a list of CredentialInfo entries, one per
 * repeated child element.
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
    "credentialInfo"
})
@XmlRootElement(name = "GetCredentialInfoResponse")
public class GetCredentialInfoResponse {

    // Can be null until the getter or JAXB creates it.
    @XmlElement(name = "CredentialInfo")
    protected List<CredentialInfo> credentialInfo;

    
    // Creates the list when it is null and returns the same live instance, so callers never see
    // null and changes persist in this object.
    public List<CredentialInfo> getCredentialInfo() {
        if (credentialInfo == null) {
            credentialInfo = new ArrayList<CredentialInfo>();
        }
        return this.credentialInfo;
    }

}
