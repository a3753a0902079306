/*
 * JAXB root element SetAccessControllerConfigurationResponse, whose only content is a repeated
 * Token string.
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
    "token"
})
@XmlRootElement(name = "SetAccessControllerConfigurationResponse")
public class SetAccessControllerConfigurationResponse {

    // Not marked required, so a response with no Token elements unmarshals to an empty list
    // through getToken.
    @XmlElement(name = "Token")
    protected List<String> token;

    // Returns the live list, created on first access, never null.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
