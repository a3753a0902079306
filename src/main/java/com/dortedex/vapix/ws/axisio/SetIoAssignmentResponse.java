package com.dortedex.vapix.ws.axisio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for the reply to SetIoAssignment; it carries only errors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ioAssignmentError"
})
@XmlRootElement(name = "SetIoAssignmentResponse")
public class SetIoAssignmentResponse {

    // Not required, so a reply with no IoAssignmentError elements gives an empty list, which reads
    // as no errors reported.
    @XmlElement(name = "IoAssignmentError")
    protected List<IoAssignmentError> ioAssignmentError;

    /**
     * Gets the value of the ioAssignmentError property.
     * 
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the ioAssignmentError property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIoAssignmentError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IoAssignmentError }
     * 
     * 
     */
    public List<IoAssignmentError> getIoAssignmentError() {
        // The list is created lazily, so callers may test isEmpty() without a null check.
        if (ioAssignmentError == null) {
            ioAssignmentError = new ArrayList<IoAssignmentError>();
        }
        return this.ioAssignmentError;
    }

}
