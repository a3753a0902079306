/*
 * Root request element with an optional Limit and an optional StartReference. Each is omitted from
 * the XML when null.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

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
@XmlRootElement(name = "GetAccessControllerInfoList")
public class GetAccessControllerInfoList {

    // Integer rather than int, so an absent Limit stays null instead of becoming 0.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null when absent; the value is stored and returned exactly as given.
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
