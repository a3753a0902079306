/*
 * Maps the GetCredentialInfoList root element, with an optional Limit followed by an optional
 * StartReference, in the order propOrder fixes.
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
@XmlRootElement(name = "GetCredentialInfoList")
public class GetCredentialInfoList {

    // Boxed Integer, so null leaves the Limit element out, while 0 is still sent as an explicit
    // value.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null unless set, and in that case JAXB writes no StartReference element.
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
