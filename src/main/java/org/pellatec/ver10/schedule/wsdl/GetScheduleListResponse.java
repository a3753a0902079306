/*
 * Response with an optional NextStartReference string followed by any number of Schedule elements.
 * The reference has a getter and setter, while the schedules are reached only through a lazily
 * created live list.
 */
package org.pellatec.ver10.schedule.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetScheduleListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "schedule"
})
@XmlRootElement(name = "GetScheduleListResponse")
public class GetScheduleListResponse {

    // Null leaves the element out of the written XML.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    @XmlElement(name = "Schedule")
    protected List<Schedule> schedule;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    public List<Schedule> getSchedule() {
        // Null until first access when nothing was read; the new list is stored, so later
        // additions to it are kept and written.
        if (schedule == null) {
            schedule = new ArrayList<Schedule>();
        }
        return this.schedule;
    }

}
