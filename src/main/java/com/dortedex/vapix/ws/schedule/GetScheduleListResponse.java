package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paged response holding full Schedule items. NextStartReference precedes them in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nextStartReference",
        "schedule"
})
@XmlRootElement(name = "GetScheduleListResponse")
public class GetScheduleListResponse {

    // Null when the response carried no NextStartReference element.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Remains null until getSchedule is first called, even after unmarshalling a response with no
    // items.
    @XmlElement(name = "Schedule")
    protected List<Schedule> schedule;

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
     * Gets the value of the schedule property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the schedule property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchedule().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Schedule }
     */
    public List<Schedule> getSchedule() {
        // Lazy creation gives callers an empty live list instead of null.
        if (schedule == null) {
            schedule = new ArrayList<Schedule>();
        }
        return this.schedule;
    }

}
