package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper whose only element carries the position read back from the device.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ptzGetAbsolutePositionResult"
})
@XmlRootElement(name = "PTZGetAbsolutePositionResponse")
public class PTZGetAbsolutePositionResponse {

    // The element name is capitalised to match the service's XML, so renaming it breaks binding,
    // and a null result means the element was absent.
    @XmlElement(name = "PTZGetAbsolutePositionResult")
    protected PTZArgs ptzGetAbsolutePositionResult;

    /**
     * Gets the value of the ptzGetAbsolutePositionResult property.
     * 
     * @return
     *     possible object is
     *     {@link PTZArgs }
     *     
     */
    public PTZArgs getPTZGetAbsolutePositionResult() {
        return ptzGetAbsolutePositionResult;
    }

    /**
     * Sets the value of the ptzGetAbsolutePositionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link PTZArgs }
     *     
     */
    public void setPTZGetAbsolutePositionResult(PTZArgs value) {
        this.ptzGetAbsolutePositionResult = value;
    }

}
