package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to GetScheduleInfo. It holds only the repeated ScheduleInfo elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "scheduleInfo"
})
@XmlRootElement(name = "GetScheduleInfoResponse")
public class GetScheduleInfoResponse {

    // Optional and repeated. The list is created lazily by the getter below.
    @XmlElement(name = "ScheduleInfo")
    protected List<ScheduleInfo> scheduleInfo;

    /**
     * Gets the value of the scheduleInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scheduleInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScheduleInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScheduleInfo }
     */
    public List<ScheduleInfo> getScheduleInfo() {
        // Always returns a list, so callers can iterate without a null check, even when no items
        // were returned.
        if (scheduleInfo == null) {
            scheduleInfo = new ArrayList<ScheduleInfo>();
        }
        return this.scheduleInfo;
    }

}
