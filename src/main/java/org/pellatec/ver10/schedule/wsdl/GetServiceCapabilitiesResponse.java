/*
 * Response holding a single Capabilities element, read and replaced as one object through the
 * getter and setter.
 */
package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetServiceCapabilitiesResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capabilities"
})
@XmlRootElement(name = "GetServiceCapabilitiesResponse")
public class GetServiceCapabilitiesResponse {

    // Null when the element is absent; JAXB then omits it on writing.
    @XmlElement(name = "Capabilities")
    protected ServiceCapabilities capabilities;

    public ServiceCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(ServiceCapabilities value) {
        this.capabilities = value;
    }

}
