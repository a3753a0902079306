package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the smart client version check reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "checkSmartClientVersionResult"
})
@XmlRootElement(name = "CheckSmartClientVersionResponse")
public class CheckSmartClientVersionResponse {

    // This stays null when the result element is missing, so callers must check before reading
    // version data.
    @XmlElement(name = "CheckSmartClientVersionResult")
    protected SmartClientVersion checkSmartClientVersionResult;

    /**
     * Gets the value of the checkSmartClientVersionResult property.
     * 
     * @return
     *     possible object is
     *     {@link SmartClientVersion }
     *     
     */
    public SmartClientVersion getCheckSmartClientVersionResult() {
        return checkSmartClientVersionResult;
    }

    /**
     * Sets the value of the checkSmartClientVersionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SmartClientVersion }
     *     
     */
    public void setCheckSmartClientVersionResult(SmartClientVersion value) {
        this.checkSmartClientVersionResult = value;
    }

}
