/*
 * Response body that holds the identification point summaries returned for a GetIdPointInfo
 * request, as a repeated IdPointInfo element.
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
 * Wrapper element of the GetIdPointInfoResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idPointInfo"
})
@XmlRootElement(name = "GetIdPointInfoResponse")
public class GetIdPointInfoResponse {

    @XmlElement(name = "IdPointInfo")
    protected List<IdPointInfo> idPointInfo;

    // Creates the list on first call and returns the same live instance after that; an empty list
    // writes no IdPointInfo element.
    public List<IdPointInfo> getIdPointInfo() {
        if (idPointInfo == null) {
            idPointInfo = new ArrayList<IdPointInfo>();
        }
        return this.idPointInfo;
    }

}
