/*
 * Response body for one page of schedule summaries: NextStartReference comes before the repeated
 * ScheduleInfo entries, as propOrder fixes.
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
 * Wrapper element of the GetScheduleInfoListResponse message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nextStartReference",
    "scheduleInfo"
})
@XmlRootElement(name = "GetScheduleInfoListResponse")
public class GetScheduleInfoListResponse {

    // Optional string that this class does not interpret; a null value leaves the element out of
    // the XML.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;

    @XmlElement(name = "ScheduleInfo")
    protected List<ScheduleInfo> scheduleInfo;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Lazily created live list with no setter; entries added to it are written as ScheduleInfo
    // elements in list order, and an empty list writes none.
    public List<ScheduleInfo> getScheduleInfo() {
        if (scheduleInfo == null) {
            scheduleInfo = new ArrayList<ScheduleInfo>();
        }
        return this.scheduleInfo;
    }

}
