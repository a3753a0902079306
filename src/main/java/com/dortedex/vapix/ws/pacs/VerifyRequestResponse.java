package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB response. The order of AccessGranted before Reason comes from propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessGranted",
    "reason"
})
@XmlRootElement(name = "VerifyRequestResponse")
public class VerifyRequestResponse {

    // A primitive boolean cannot express absence. A missing element reads as false, and false is
    // always written out when marshalling.
    @XmlElement(name = "AccessGranted")
    protected boolean accessGranted;
    // Required by the schema but not checked here. A null reason is simply omitted from the
    // output.
    @XmlElement(name = "Reason", required = true)
    protected String reason;

    /**
     * Gets the value of the accessGranted property.
     */
    public boolean isAccessGranted() {
        return accessGranted;
    }

    /**
     * Sets the value of the accessGranted property.
     */
    public void setAccessGranted(boolean value) {
        this.accessGranted = value;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return possible object is
     * String
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value allowed object is
     *              String
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
