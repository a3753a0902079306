/*
 * Response body for the capabilities query. JAXB reads its single Capabilities child into a field,
 * and the port's getServiceCapabilities returns that value directly instead of this wrapper.
 */
package com.dortedex.vapix.ws.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "capabilities"
})
@XmlRootElement(name = "GetServiceCapabilitiesResponse")
public class GetServiceCapabilitiesResponse {

    // Required only in the schema sense: nothing here enforces it, so the field stays null until
    // it is set or when a message lacks the element.
    @XmlElement(name = "Capabilities", required = true)
    protected ServiceCapabilities capabilities;

    public ServiceCapabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(ServiceCapabilities value) {
        this.capabilities = value;
    }

}
