/*
 * JAXB root element RequestAccessResponse carrying the access decision as a boolean and a Reason
 * string, in that order.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessGranted",
    "reason"
})
@XmlRootElement(name = "RequestAccessResponse")
public class RequestAccessResponse {

    // Primitive, so it is always written on marshal and reads as false whenever AccessGranted is
    // absent from parsed XML.
    @XmlElement(name = "AccessGranted")
    protected boolean accessGranted;
    // A null reason writes no Reason element, even though it is marked required.
    @XmlElement(name = "Reason", required = true)
    protected String reason;

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public void setAccessGranted(boolean value) {
        this.accessGranted = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

}
