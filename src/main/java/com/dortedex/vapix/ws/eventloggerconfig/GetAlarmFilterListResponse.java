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
@XmlRootElement(name = "GetAlarmFilterListResponse")
public class GetAlarmFilterListResponse {

    // Lazily filled; a response with no Filter elements gives an empty list, not null, from
    // getFilter.
    @XmlElement(name = "Filter")
    protected List<AlarmFilter> filter;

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
     * {@link AlarmFilter }
     * 
     * 
     */
    public List<AlarmFilter> getFilter() {
        // Lazy creation means callers need no null check; the list returned is the live field, not
        // a copy.
        if (filter == null) {
            filter = new ArrayList<AlarmFilter>();
        }
        return this.filter;
    }

}
