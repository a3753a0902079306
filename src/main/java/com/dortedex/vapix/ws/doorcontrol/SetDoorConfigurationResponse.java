/*
 * Root element SetDoorConfigurationResponse holding a list of Token strings, filled by JAXB
 * through the field on unmarshal.
 */
package com.dortedex.vapix.ws.doorcontrol;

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
@XmlRootElement(name = "SetDoorConfigurationResponse")
public class SetDoorConfigurationResponse {

    // Unlike the Token lists on the request types, this one is not marked required, so a reply may
    // hold none.
    @XmlElement(name = "Token")
    protected List<String> token;

    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
