/*
 * Request bean with an optional Limit and an optional StartReference, which JAXB writes in that
 * order because of the propOrder.
 */
package com.dortedex.vapix.ws.doorcontrol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "limit",
        "startReference"
})
@XmlRootElement(name = "GetPriorityConfigurationList")
public class GetPriorityConfigurationList {

    // Boxed Integer, so an unset limit stays null and JAXB omits the Limit element instead of
    // writing 0.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // A null value also leaves StartReference out of the XML; any string is passed on unchecked.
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
