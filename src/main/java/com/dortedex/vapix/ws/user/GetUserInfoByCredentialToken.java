/*
 * Request body that looks up user info by one credential token rather than a list of user tokens,
 * sent as a single CredentialToken element.
 */
package com.dortedex.vapix.ws.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "credentialToken"
})
@XmlRootElement(name = "GetUserInfoByCredentialToken")
public class GetUserInfoByCredentialToken {

    // Required in the schema, yet a null value is not rejected here, and JAXB leaves out an
    // element whose field is null.
    @XmlElement(name = "CredentialToken", required = true)
    protected String credentialToken;

    public String getCredentialToken() {
        return credentialToken;
    }

    public void setCredentialToken(String value) {
        this.credentialToken = value;
    }

}
