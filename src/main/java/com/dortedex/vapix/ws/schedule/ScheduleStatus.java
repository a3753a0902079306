package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleStatus complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStatus", propOrder = {
    "token",
    "active",
    "exception"
})
public class ScheduleStatus {

    // Required in the schema, so a null token would produce a message the service can reject.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Primitive, so an absent element reads as false and cannot be told apart from an explicit
    // false.
    @XmlElement(name = "Active")
    protected boolean active;
    // Same rule as active: missing means false.
    @XmlElement(name = "Exception")
    protected boolean exception;

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the active property.
     * 
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the exception property.
     * 
     */
    public boolean isException() {
        return exception;
    }

    /**
     * Sets the value of the exception property.
     * 
     */
    public void setException(boolean value) {
        this.exception = value;
    }

}
