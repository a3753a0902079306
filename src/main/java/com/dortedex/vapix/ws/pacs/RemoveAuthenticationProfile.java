/*
 * JAXB request element RemoveAuthenticationProfile whose only content is a repeated Token string
 * element.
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
@XmlRootElement(name = "RemoveAuthenticationProfile")
public class RemoveAuthenticationProfile {

    // Unlike the other removal requests shown, this element is not marked required, so zero tokens
    // is a valid mapping.
    @XmlElement(name = "Token")
    protected List<String> token;

    // Returns the live, lazily created list for callers to fill; it is never null.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
