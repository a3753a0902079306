/*
 * Request body that removes users identified by one or more tokens, each sent as a separate Token
 * element.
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
@XmlRootElement(name = "RemoveUser")
public class RemoveUser {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Lazy, live list: the field starts null and the class has no setter, so add tokens to the
    // list this returns.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
