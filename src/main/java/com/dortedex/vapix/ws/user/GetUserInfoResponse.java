/*
 * Response body for the token-based user info lookup; it holds only the record list, which the
 * port's getUserInfo returns unwrapped.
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
    "userInfo"
})
@XmlRootElement(name = "GetUserInfoResponse")
public class GetUserInfoResponse {

    @XmlElement(name = "UserInfo")
    protected List<UserInfo> userInfo;


    // Substitutes a kept empty list when nothing was read, so a reply with no UserInfo elements
    // yields an empty list instead of null.
    public List<UserInfo> getUserInfo() {
        if (userInfo == null) {
            userInfo = new ArrayList<UserInfo>();
        }
        return this.userInfo;
    }

}
