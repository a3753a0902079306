/*
 * JAXB request element RemoveAccessProfile whose only content is a repeated Token string element.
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
@XmlRootElement(name = "RemoveAccessProfile")
public class RemoveAccessProfile {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Returns the live, lazily created list; there is no setter, so tokens are added to this list,
    // one Token element per entry.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
