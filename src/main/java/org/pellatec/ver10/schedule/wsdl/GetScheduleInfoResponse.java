/*
 * Carries the ScheduleInfo entries of one response. JAXB fills the field directly, and code reads
 * or adds entries only through the list that getScheduleInfo returns, since there is no setter.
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
 * Wrapper element of the GetScheduleInfoResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "scheduleInfo"
})
@XmlRootElement(name = "GetScheduleInfoResponse")
public class GetScheduleInfoResponse {

    @XmlElement(name = "ScheduleInfo")
    protected List<ScheduleInfo> scheduleInfo;

    public List<ScheduleInfo> getScheduleInfo() {
        if (scheduleInfo == null) {
            // A message without ScheduleInfo elements leaves the field null, and this list keeps
            // the result non-null.
            scheduleInfo = new ArrayList<ScheduleInfo>();
        }
        return this.scheduleInfo;
    }

}
