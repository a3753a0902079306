/*
 * Request body asking for user info records by token; each list entry becomes a separate Token
 * element, in the order held.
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
@XmlRootElement(name = "GetUserInfo")
public class GetUserInfo {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;


    // Never returns null: a missing list is replaced by an empty ArrayList that is kept, so later
    // calls see the same list and its edits.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
