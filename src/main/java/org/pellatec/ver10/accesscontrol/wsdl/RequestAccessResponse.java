package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AccessGranted" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="Reason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"accessGranted", "reason"})
@XmlRootElement(name = "RequestAccessResponse")
public class RequestAccessResponse {

    // A primitive boolean cannot be null, so an unset value marshals as false, which reads as
    // access denied.
    @XmlElement(name = "AccessGranted")
    protected boolean accessGranted;
    // Required but unchecked here; a null reason is dropped from the output and the result no
    // longer matches the schema.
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
     * @return possible object is {@link String }
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReason(String value) {
        this.reason = value;
    }
}
