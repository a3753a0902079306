/*
 * Paged request for user info records with an optional Limit and StartReference. The port passes
 * these in and gets the next reference and the page back through Holder out parameters.
 */
package com.dortedex.vapix.ws.user;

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
@XmlRootElement(name = "GetUserInfoList")
public class GetUserInfoList {

    // Boxed so that null sends no Limit element at all, which is not the same as sending an
    // explicit 0.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Optional starting point for the page; null leaves the StartReference element out of the
    // request.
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
