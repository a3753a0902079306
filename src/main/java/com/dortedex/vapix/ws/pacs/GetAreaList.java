/*
 * Maps the GetAreaList root element, with optional Limit and StartReference children that
 * propOrder writes in that order.
 */
package com.dortedex.vapix.ws.pacs;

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
@XmlRootElement(name = "GetAreaList")
public class GetAreaList {

    // Kept as a boxed Integer so an unset limit stays null, and JAXB leaves the Limit element out
    // when marshalling.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null by default; like limit, it is written as an element only when it holds a value.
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
