/*
 * Carries the reply listing the device's I/O ports, with each IoInfo element unmarshalled into the
 * list field.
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
 * Wrapper element of the GetIoInfoListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ioInfo"
})
@XmlRootElement(name = "GetIoInfoListResponse")
public class GetIoInfoListResponse {

    @XmlElement(name = "IoInfo")
    protected List<IoInfo> ioInfo;

    // Never returns null: an absent list becomes an empty one that is kept, and edits to it change
    // the message.
    public List<IoInfo> getIoInfo() {
        if (ioInfo == null) {
            ioInfo = new ArrayList<IoInfo>();
        }
        return this.ioInfo;
    }

}
