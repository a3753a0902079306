package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paged response. NextStartReference comes before the ScheduleInfo items on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nextStartReference",
        "scheduleInfo"
})
@XmlRootElement(name = "GetScheduleInfoListResponse")
public class GetScheduleInfoListResponse {

    // Null when the element is absent from the response.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Stays null after unmarshalling if no ScheduleInfo elements arrived, until the getter
    // replaces it with an empty list.
    @XmlElement(name = "ScheduleInfo")
    protected List<ScheduleInfo> scheduleInfo;

    /**
     * Gets the value of the nextStartReference property.
     *
     * @return possible object is
     * String
     */
    public String getNextStartReference() {
        return nextStartReference;
    }

    /**
     * Sets the value of the nextStartReference property.
     *
     * @param value allowed object is
     *              String
     */
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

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
        // An empty page and a missing element look the same to callers: both give an empty list,
        // never null.
        if (scheduleInfo == null) {
            scheduleInfo = new ArrayList<ScheduleInfo>();
        }
        return this.scheduleInfo;
    }

}
