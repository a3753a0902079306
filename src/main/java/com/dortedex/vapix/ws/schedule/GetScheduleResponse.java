/*
 * Maps the GetScheduleResponse root element through JAXB field access to a list of Schedule
 * elements, which may be empty.
 */
package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetScheduleResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "schedule"
})
@XmlRootElement(name = "GetScheduleResponse")
public class GetScheduleResponse {

    @XmlElement(name = "Schedule")
    protected List<Schedule> schedule;

    // Returns the stored live list, creating it empty on the first call, so it is never null even
    // when no Schedule element arrived.
    public List<Schedule> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<Schedule>();
        }
        return this.schedule;
    }

}
