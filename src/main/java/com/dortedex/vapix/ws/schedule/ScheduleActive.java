package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Asks whether schedules are active. propOrder puts Token first, then LocalTime, then UtcTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "token",
        "localTime",
        "utcTime"
})
@XmlRootElement(name = "ScheduleActive")
public class ScheduleActive {

    // Optional here, unlike the other requests in this package. Zero tokens is valid at the schema
    // level.
    @XmlElement(name = "Token")
    protected List<String> token;
    // Maps to xs:dateTime. Null omits the element.
    @XmlElement(name = "LocalTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar localTime;
    // Also maps to xs:dateTime. Null omits the element, and nothing here checks it against
    // localTime.
    @XmlElement(name = "UtcTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar utcTime;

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
        // Lazily created like the other list getters, so it never returns null.
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

    /**
     * Gets the value of the localTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLocalTime() {
        return localTime;
    }

    /**
     * Sets the value of the localTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setLocalTime(XMLGregorianCalendar value) {
        this.localTime = value;
    }

    /**
     * Gets the value of the utcTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getUtcTime() {
        return utcTime;
    }

    /**
     * Sets the value of the utcTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setUtcTime(XMLGregorianCalendar value) {
        this.utcTime = value;
    }

}
