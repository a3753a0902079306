/*
 * Paged request for full user entries, shaped like the info-list request: optional Limit and
 * StartReference, with the next reference coming back through a Holder on the port.
 */
package com.dortedex.vapix.ws.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "limit",
    "startReference"
})
@XmlRootElement(name = "GetUserList")
public class GetUserList {

    // Null leaves out the Limit element, so the request carries no limit at all instead of a zero
    // limit.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null omits StartReference; a set value is sent as is, with no checks here.
    @XmlElement(name = "StartReference")
    protected String startReference;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer value) {
        this.limit = value;
    }

    public String getStartReference() {
        return startReference;
    }

    public void setStartReference(String value) {
        this.startReference = value;
    }

}
