/*
 * Request that sends zero or more Schedule elements, which callers put into the list from
 * getSchedule before marshalling.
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
 * Wrapper element of the SetSchedule message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "schedule"
})
@XmlRootElement(name = "SetSchedule")
public class SetSchedule {

    @XmlElement(name = "Schedule")
    protected List<Schedule> schedule;

    public List<Schedule> getSchedule() {
        if (schedule == null) {
            // Stored on first call, so adding to the returned list changes what gets written.
            schedule = new ArrayList<Schedule>();
        }
        return this.schedule;
    }

}
