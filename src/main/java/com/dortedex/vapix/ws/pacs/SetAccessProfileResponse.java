/*
 * JAXB root element SetAccessProfileResponse, whose only content is a repeated Token string.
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
@XmlRootElement(name = "SetAccessProfileResponse")
public class SetAccessProfileResponse {

    // Optional element; when none are present, getToken still yields an empty list instead of
    // null.
    @XmlElement(name = "Token")
    protected List<String> token;

    // Returns the live list, created on first access.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
