package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request carrying one or more schedule tokens. Elements are bound through the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "token"
})
@XmlRootElement(name = "GetSchedule")
public class GetSchedule {

    // Marked required, yet an empty list marshals to no Token elements, and nothing here rejects
    // that.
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
        // The getter never returns null. Tokens are added to the returned live list.
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
