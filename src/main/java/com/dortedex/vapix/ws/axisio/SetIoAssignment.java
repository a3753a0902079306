package com.dortedex.vapix.ws.axisio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type with a root element, so this class can be marshalled on its own as the
 * SetIoAssignment request body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ioAssignment"
})
@XmlRootElement(name = "SetIoAssignment")
public class SetIoAssignment {

    // At least one IoAssignment is required by the schema, but an empty list still marshals, just
    // without children.
    @XmlElement(name = "IoAssignment", required = true)
    protected List<IoAssignment> ioAssignment;

    /**
     * Gets the value of the ioAssignment property.
     * 
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the ioAssignment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIoAssignment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IoAssignment }
     * 
     * 
     */
    public List<IoAssignment> getIoAssignment() {
        // The list is created lazily and returned live; adding to it is the only way to fill the
        // request.
        if (ioAssignment == null) {
            ioAssignment = new ArrayList<IoAssignment>();
        }
        return this.ioAssignment;
    }

}
