/*
 * Response body that carries the capabilities of one identification point in one optional
 * IdPointCapabilities element.
 */
package org.pellatec.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIdPointCapabilitiesResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idPointCapabilities"
})
@XmlRootElement(name = "GetIdPointCapabilitiesResponse")
public class GetIdPointCapabilitiesResponse {

    // IdPointCapabilities has no fixed fields; its data sits in its open element list and its map
    // of extra attributes, so readers must inspect those. A null value here means the element was
    // absent.
    @XmlElement(name = "IdPointCapabilities")
    protected IdPointCapabilities idPointCapabilities;

    public IdPointCapabilities getIdPointCapabilities() {
        return idPointCapabilities;
    }

    public void setIdPointCapabilities(IdPointCapabilities value) {
        this.idPointCapabilities = value;
    }

}
