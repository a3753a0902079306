package com.dortedex.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paged list request. Both fields are optional and are left out of the output when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "limit",
        "startReference"
})
@XmlRootElement(name = "GetScheduleInfoList")
public class GetScheduleInfoList {

    // Integer rather than int, so that "no limit given" (null) stays distinct from zero. A null
    // value omits the element.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Normally set to a NextStartReference from an earlier response to continue paging. Null
    // starts from the beginning.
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
