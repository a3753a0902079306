/*
 * Response body that returns full identification points, each as a repeated IdPoint element.
 */
package org.pellatec.ver10.idpoint.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIdPointResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idPoint"
})
@XmlRootElement(name = "GetIdPointResponse")
public class GetIdPointResponse {

    @XmlElement(name = "IdPoint")
    protected List<IdPoint> idPoint;

    // Creates the list on its first call and returns that live instance; there is no setter, so
    // entries are added to it.
    public List<IdPoint> getIdPoint() {
        if (idPoint == null) {
            idPoint = new ArrayList<IdPoint>();
        }
        return this.idPoint;
    }

}
