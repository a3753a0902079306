package com.dortedex.vapix.ws.eventloggerconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capabilities"
})
@XmlRootElement(name = "GetServiceCapabilitiesResponse")
public class GetServiceCapabilitiesResponse {

    // Required in the schema; it may still be null after reading incomplete XML.
    @XmlElement(name = "Capabilities", required = true)
    protected ServiceCapabilities capabilities;

    /**
     * Gets the value of the capabilities property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceCapabilities }
     *     
     */
    public ServiceCapabilities getCapabilities() {
        // Can be null, as the field note explains.
        return capabilities;
    }

    /**
     * Sets the value of the capabilities property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceCapabilities }
     *     
     */
    public void setCapabilities(ServiceCapabilities value) {
        this.capabilities = value;
    }

}
