/*
 * One page of User entries plus an optional continuation reference. The port's getUserList splits
 * these two fields into separate Holder out parameters.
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
    "nextStartReference",
    "user"
})
@XmlRootElement(name = "GetUserListResponse")
public class GetUserListResponse {

    // Written first because propOrder lists it before the users; null when the reply has no
    // NextStartReference element.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Holds every User element of the reply; not required, so an empty page is valid.
    @XmlElement(name = "User")
    protected List<User> user;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Creates and keeps an empty list on first access, so callers can iterate or add without a
    // null check.
    public List<User> getUser() {
        if (user == null) {
            user = new ArrayList<User>();
        }
        return this.user;
    }

}
