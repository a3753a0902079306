/*
 * One page of user info records plus a continuation reference, in that element order. The port's
 * getUserInfoList copies these two values into its Holder out parameters rather than returning
 * this object.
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
    "userInfo"
})
@XmlRootElement(name = "GetUserInfoListResponse")
public class GetUserInfoListResponse {

    // Optional and written before the records, as propOrder requires; null when the reply has no
    // NextStartReference element.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Zero or more UserInfo elements map to this one list.
    @XmlElement(name = "UserInfo")
    protected List<UserInfo> userInfo;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Returns the live list, creating and keeping an empty one when none was read or set.
    public List<UserInfo> getUserInfo() {
        if (userInfo == null) {
            userInfo = new ArrayList<UserInfo>();
        }
        return this.userInfo;
    }

}
