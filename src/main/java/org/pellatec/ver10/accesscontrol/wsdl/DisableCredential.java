/*
 * Root request element with an anonymous type, carrying a required Token string and an optional
 * CredentialStatusEnum Status, written in that order. Fields are bound directly and exposed
 * through plain getters and setters.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "status"
})
@XmlRootElement(name = "DisableCredential")
public class DisableCredential {

    @XmlElement(name = "Token", required = true)
    protected String token;
    // Null leaves the Status element out of the message.
    @XmlElement(name = "Status")
    protected CredentialStatusEnum status;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public CredentialStatusEnum getStatus() {
        return status;
    }

    public void setStatus(CredentialStatusEnum value) {
        this.status = value;
    }
}
