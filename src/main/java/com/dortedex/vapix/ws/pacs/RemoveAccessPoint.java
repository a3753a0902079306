/*
 * JAXB request element RemoveAccessPoint whose only content is a repeated Token string element.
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
@XmlRootElement(name = "RemoveAccessPoint")
public class RemoveAccessPoint {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Returns the live, lazily created list; callers add tokens to it directly, and each entry
    // becomes one Token element when marshalled.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
