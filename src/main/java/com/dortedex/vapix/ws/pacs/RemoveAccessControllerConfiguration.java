/*
 * Builds the JAXB-bound request element RemoveAccessControllerConfiguration, which carries only a
 * list of Token strings to be marshalled.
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
@XmlRootElement(name = "RemoveAccessControllerConfiguration")
public class RemoveAccessControllerConfiguration {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on first call so it is never null, and returns the live list; adding to it
    // is the only way to set tokens, since there is no setter.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
