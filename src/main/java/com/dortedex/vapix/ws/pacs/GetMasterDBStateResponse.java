/*
 * Maps the GetMasterDBStateResponse root element, whose three integer children NbrTotalPages,
 * NbrFreePages and SizeOnDisk are read and written in that order.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nbrTotalPages",
    "nbrFreePages",
    "sizeOnDisk"
})
@XmlRootElement(name = "GetMasterDBStateResponse")
public class GetMasterDBStateResponse {

    // A primitive int, so a missing element leaves 0, and marshalling always writes the element,
    // even when it was never set.
    @XmlElement(name = "NbrTotalPages")
    protected int nbrTotalPages;
    // Same primitive handling as nbrTotalPages: a missing element reads as 0, which cannot be told
    // apart from a real zero.
    @XmlElement(name = "NbrFreePages")
    protected int nbrFreePages;
    // Also a plain int, capped at 2147483647; this class attaches no unit to the value.
    @XmlElement(name = "SizeOnDisk")
    protected int sizeOnDisk;

    
    public int getNbrTotalPages() {
        return nbrTotalPages;
    }

    
    public void setNbrTotalPages(int value) {
        this.nbrTotalPages = value;
    }

    
    public int getNbrFreePages() {
        return nbrFreePages;
    }

    
    public void setNbrFreePages(int value) {
        this.nbrFreePages = value;
    }

    
    public int getSizeOnDisk() {
        return sizeOnDisk;
    }

    
    public void setSizeOnDisk(int value) {
        this.sizeOnDisk = value;
    }

}
