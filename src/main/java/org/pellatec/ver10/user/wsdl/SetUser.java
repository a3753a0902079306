/*
 * Request that sends User elements, which callers add to the list that getUser returns.
 */
package org.pellatec.ver10.user.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the SetUser message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "user"
})
@XmlRootElement(name = "SetUser")
public class SetUser {

    @XmlElement(name = "User")
    protected List<User> user;

    public List<User> getUser() {
        // Stored on first call, so entries added to the result are the ones marshalled.
        if (user == null) {
            user = new ArrayList<User>();
        }
        return this.user;
    }

}
