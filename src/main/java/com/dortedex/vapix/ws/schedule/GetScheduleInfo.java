package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for summary info about the schedules named by the tokens. It is bound through the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "token"
})
@XmlRootElement(name = "GetScheduleInfo")
public class GetScheduleInfo {

    // Required in the schema only. An empty list produces a request with no Token elements.
    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    /**
     * Gets the value of the token property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the token property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getToken().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getToken() {
        // Created on first access, so callers can add tokens directly without a null check.
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
