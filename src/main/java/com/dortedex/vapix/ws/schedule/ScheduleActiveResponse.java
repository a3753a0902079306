package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both flags are primitive booleans, so they are always marshalled, and an absent element reads as
 * false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "active",
        "exception"
})
@XmlRootElement(name = "ScheduleActiveResponse")
public class ScheduleActiveResponse {

    @XmlElement(name = "Active")
    protected boolean active;
    // A missing Exception element cannot be told apart from an explicit false.
    @XmlElement(name = "Exception")
    protected boolean exception;

    /**
     * Gets the value of the active property.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the exception property.
     */
    public boolean isException() {
        return exception;
    }

    /**
     * Sets the value of the exception property.
     */
    public void setException(boolean value) {
        this.exception = value;
    }

}
