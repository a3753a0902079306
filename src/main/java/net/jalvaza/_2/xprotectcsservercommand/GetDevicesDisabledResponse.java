package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the disabled-devices reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getDevicesDisabledResult"
})
@XmlRootElement(name = "GetDevicesDisabledResponse")
public class GetDevicesDisabledResponse {

    // A missing element leaves this null, which differs from an empty list wrapper.
    @XmlElement(name = "GetDevicesDisabledResult")
    protected ArrayOfDeviceDisabledInfo getDevicesDisabledResult;

    /**
     * Gets the value of the getDevicesDisabledResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDeviceDisabledInfo }
     *     
     */
    public ArrayOfDeviceDisabledInfo getGetDevicesDisabledResult() {
        return getDevicesDisabledResult;
    }

    /**
     * Sets the value of the getDevicesDisabledResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDeviceDisabledInfo }
     *     
     */
    public void setGetDevicesDisabledResult(ArrayOfDeviceDisabledInfo value) {
        this.getDevicesDisabledResult = value;
    }

}
