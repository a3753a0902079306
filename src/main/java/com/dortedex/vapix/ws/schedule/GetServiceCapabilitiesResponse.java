package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping the single ServiceCapabilities element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "capabilities"
})
@XmlRootElement(name = "GetServiceCapabilitiesResponse")
public class GetServiceCapabilitiesResponse {

    // Required by the schema but not enforced. A null value is omitted when marshalling.
    @XmlElement(name = "Capabilities", required = true)
    protected ServiceCapabilities capabilities;

    /**
     * Gets the value of the capabilities property.
     *
     * @return possible object is
     * {@link ServiceCapabilities }
     */
    public ServiceCapabilities getCapabilities() {
        return capabilities;
    }

    /**
     * Sets the value of the capabilities property.
     *
     * @param value allowed object is
     *              {@link ServiceCapabilities }
     */
    public void setCapabilities(ServiceCapabilities value) {
        this.capabilities = value;
    }

}
