/*
 * Response body holding the user info records that match a credential token; the port returns the
 * list unwrapped.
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
@XmlRootElement(name = "GetUserInfoByCredentialTokenResponse")
public class GetUserInfoByCredentialTokenResponse {

    // Not required, so a reply may carry zero UserInfo elements.
    @XmlElement(name = "UserInfo")
    protected List<UserInfo> userInfo;

    // Lazy creation means callers get an empty list rather than null; the list returned is the
    // field itself, so edits persist.
    public List<UserInfo> getUserInfo() {
        if (userInfo == null) {
            userInfo = new ArrayList<UserInfo>();
        }
        return this.userInfo;
    }

}
