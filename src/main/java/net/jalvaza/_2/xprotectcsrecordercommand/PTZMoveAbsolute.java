package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for an absolute PTZ move, with fields written as token, deviceId and ptzArgs in
 * that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "deviceId",
    "ptzArgs"
})
@XmlRootElement(name = "PTZMoveAbsolute")
public class PTZMoveAbsolute {

    protected String token;
    // The deviceId element is required, while token and ptzArgs are optional and are left out of
    // the message when null.
    @XmlElement(required = true)
    protected String deviceId;
    // The ptzArgs field carries the target of the move, and it is sent as given without any check
    // here.
    protected PTZArgs ptzArgs;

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
     * Gets the value of the ptzArgs property.
     * 
     * @return
     *     possible object is
     *     {@link PTZArgs }
     *     
     */
    public PTZArgs getPtzArgs() {
        return ptzArgs;
    }

    /**
     * Sets the value of the ptzArgs property.
     * 
     * @param value
     *     allowed object is
     *     {@link PTZArgs }
     *     
     */
    public void setPtzArgs(PTZArgs value) {
        this.ptzArgs = value;
    }

}
