/*
 * Root element RemoveDoor holding a repeated Token string element, which JAXB binds through the
 * field.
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
@XmlRootElement(name = "RemoveDoor")
public class RemoveDoor {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list lazily and returns it live; duplicate tokens are kept in the order they are
    // added.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
