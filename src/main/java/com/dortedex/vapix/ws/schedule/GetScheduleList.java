package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paged list request for full schedules. It has the same shape as GetScheduleInfoList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "limit",
        "startReference"
})
@XmlRootElement(name = "GetScheduleList")
public class GetScheduleList {

    // Nullable so that an unset limit is left out of the output instead of being sent as zero.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null asks for the first page. Otherwise it carries a NextStartReference from a previous
    // response.
    @XmlElement(name = "StartReference")
    protected String startReference;

    /**
     * Gets the value of the limit property.
     *
     * @return possible object is
     * Integer
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     *
     * @param value allowed object is
     *              Integer
     */
    public void setLimit(Integer value) {
        this.limit = value;
    }

    /**
     * Gets the value of the startReference property.
     *
     * @return possible object is
     * String
     */
    public String getStartReference() {
        return startReference;
    }

    /**
     * Sets the value of the startReference property.
     *
     * @param value allowed object is
     *              String
     */
    public void setStartReference(String value) {
        this.startReference = value;
    }

}
