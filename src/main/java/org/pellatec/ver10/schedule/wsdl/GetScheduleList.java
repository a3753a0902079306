/*
 * Request with two optional values, Limit and then StartReference in propOrder order, each read
 * and replaced through its own getter and setter.
 */
package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetScheduleList message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "limit",
    "startReference"
})
@XmlRootElement(name = "GetScheduleList")
public class GetScheduleList {

    // Integer rather than int, so null can stand for an absent Limit; JAXB leaves a null field out
    // of the written XML.
    @XmlElement(name = "Limit")
    protected Integer limit;

    // Held as a plain string that this class never interprets; null omits the element.
    @XmlElement(name = "StartReference")
    protected String startReference;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer value) {
        this.limit = value;
    }

    public String getStartReference() {
        return startReference;
    }

    public void setStartReference(String value) {
        this.startReference = value;
    }

}
