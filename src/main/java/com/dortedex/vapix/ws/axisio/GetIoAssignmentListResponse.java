/*
 * Holds the reply to a request for the I/O assignment list; JAXB writes each IoAssignment element
 * straight into the list field, and callers read or add entries through the getter.
 */
package com.dortedex.vapix.ws.axisio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIoAssignmentListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ioAssignment"
})
@XmlRootElement(name = "GetIoAssignmentListResponse")
public class GetIoAssignmentListResponse {

    @XmlElement(name = "IoAssignment")
    protected List<IoAssignment> ioAssignment;

    // Creates the list on first call and returns the live list, so entries added to it are
    // marshalled.
    public List<IoAssignment> getIoAssignment() {
        if (ioAssignment == null) {
            ioAssignment = new ArrayList<IoAssignment>();
        }
        return this.ioAssignment;
    }

}
