/*
 * Request body that asks for users by token; JAXB writes each list entry as its own Token element,
 * in list order.
 */
package com.dortedex.vapix.ws.user;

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
@XmlRootElement(name = "GetUser")
public class GetUser {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on first use and returns the live list for callers to add tokens to. There
    // is no setter, so this is the only way to fill it.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
