package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a named type that reports a failure for one device. The element order is fixed as
 * DeviceId, ErrorCode, Message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FaultDevice", propOrder = {
    "deviceId",
    "errorCode",
    "message"
})
public class FaultDevice {

    // DeviceId is required by the schema. A null value is not rejected here.
    @XmlElement(name = "DeviceId", required = true)
    protected String deviceId;
    // This is a primitive int, so a missing ErrorCode element reads as 0 and cannot be told apart
    // from a real code 0.
    @XmlElement(name = "ErrorCode")
    protected int errorCode;
    // Message is optional and may be null.
    @XmlElement(name = "Message")
    protected String message;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     */
    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
