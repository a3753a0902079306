/*
 * Request body naming one identification point by its token, for a capabilities query.
 */
package org.pellatec.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIdPointCapabilities message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetIdPointCapabilities")
public class GetIdPointCapabilities {

    // A single optional string, unlike the token list of GetIdPoint; when it is null no Token
    // element is written.
    @XmlElement(name = "Token")
    protected String token;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

}
