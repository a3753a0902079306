/*
 * Carries one bookmark as a flat JAXB bean: two required ids, three required dateTime values and
 * three optional texts. It writes them in the order Id, DeviceId, TimeBegin, TimeTrigged, TimeEnd,
 * Reference, Header, Description. Accessors only store and return fields, and no check ties the
 * three times together, so their order depends on whoever sets them.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A bookmark on the recordings of a device: the span it marks, the moment it was set, and its
 * reference, header and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bookmark", propOrder = {
    "id",
    "deviceId",
    "timeBegin",
    "timeTrigged",
    "timeEnd",
    "reference",
    "header",
    "description"
})
public class Bookmark {

    // Both ids are plain strings. required only marks the schema, so JAXB does not reject a
    // missing element unless a schema is set on the unmarshaller, and the field then stays null.
    @XmlElement(name = "Id", required = true)
    protected String id;

    @XmlElement(name = "DeviceId", required = true)
    protected String deviceId;

    // Mapped to xs:dateTime, so a time zone set on the calendar is written with the value.
    @XmlElement(name = "TimeBegin", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeBegin;

    @XmlElement(name = "TimeTrigged", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeTrigged;

    @XmlElement(name = "TimeEnd", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeEnd;

    // Optional, so when the element is absent this field and the two text fields below it stay
    // null.
    @XmlElement(name = "Reference")
    protected String reference;

    @XmlElement(name = "Header")
    protected String header;

    @XmlElement(name = "Description")
    protected String description;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing the
    // returned object changes this bookmark.
    public XMLGregorianCalendar getTimeBegin() {
        return timeBegin;
    }

    public void setTimeBegin(XMLGregorianCalendar value) {
        this.timeBegin = value;
    }

    public XMLGregorianCalendar getTimeTrigged() {
        return timeTrigged;
    }

    public void setTimeTrigged(XMLGregorianCalendar value) {
        this.timeTrigged = value;
    }

    public XMLGregorianCalendar getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(XMLGregorianCalendar value) {
        this.timeEnd = value;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String value) {
        this.header = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
