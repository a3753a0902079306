package com.dortedex.vapix.ws.eventloggerconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "filter"
})
@XmlRootElement(name = "GetIgnoreFilterListResponse")
public class GetIgnoreFilterListResponse {

    // Lazily filled; the element name Filter is repeated once for each IgnoreFilter entry.
    @XmlElement(name = "Filter")
    protected List<IgnoreFilter> filter;

    /**
     * Gets the value of the filter property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filter property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IgnoreFilter }
     * 
     * 
     */
    public List<IgnoreFilter> getFilter() {
        // Never returns null; the list is created on first access and shared with the object.
        if (filter == null) {
            filter = new ArrayList<IgnoreFilter>();
        }
        return this.filter;
    }

}
