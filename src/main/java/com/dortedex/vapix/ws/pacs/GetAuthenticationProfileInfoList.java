/*
 * Maps the GetAuthenticationProfileInfoList root element, with an optional Limit followed by an
 * optional StartReference, in the order propOrder fixes.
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
@XmlRootElement(name = "GetAuthenticationProfileInfoList")
public class GetAuthenticationProfileInfoList {

    // Boxed Integer, so null means no Limit element is written and 0 is a distinct, explicit
    // value.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Stays null unless set, and JAXB then omits the StartReference element from the output.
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
