/*
 * Carries the reply listing the users of the I/O ports; JAXB writes the IoUserInfo elements
 * straight into the field, bypassing the getter.
 */
package com.dortedex.vapix.ws.axisio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIoUserInfoListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ioUserInfo"
})
@XmlRootElement(name = "GetIoUserInfoListResponse")
public class GetIoUserInfoListResponse {

    @XmlElement(name = "IoUserInfo")
    protected List<IoUserInfo> ioUserInfo;

    // Lazily creates and keeps the list, so a response with no IoUserInfo elements yields an empty
    // list, not null.
    public List<IoUserInfo> getIoUserInfo() {
        if (ioUserInfo == null) {
            ioUserInfo = new ArrayList<IoUserInfo>();
        }
        return this.ioUserInfo;
    }

}
