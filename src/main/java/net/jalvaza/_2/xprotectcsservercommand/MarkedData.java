/*
 * Carries one marked-data record as a flat JAXB bean. It holds an id, device ids wrapped in
 * ArrayOfGuid, three required dateTime values, three optional texts, an int type, retention
 * settings and a RetentionOption. Fields are written in propOrder from Id through RetentionOption,
 * and JAXB reads them back straight into the fields. Accessors neither copy nor check, so a
 * wrapper or calendar a caller passes in is shared with this object.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Marked data: a span of the recordings of some devices, with its reference, header,
 * description and how long it is kept.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkedData", propOrder = {
    "id",
    "deviceIds",
    "timeStart",
    "timeTag",
    "timeEnd",
    "reference",
    "header",
    "description",
    "markedDataType",
    "useRetention",
    "retentionExpire",
    "retentionOption"
})
public class MarkedData {

    @XmlElement(name = "Id", required = true)
    protected String id;

    // Unlike the lazy lists in the wrappers, this stays null until it is set or read from XML. To
    // add devices, create an ArrayOfGuid, add ids to its getGuid list, then call setDeviceIds.
    @XmlElement(name = "DeviceIds")
    protected ArrayOfGuid deviceIds;

    // The start, tag and end times are independent fields, and nothing here checks that start
    // comes before end.
    @XmlElement(name = "TimeStart", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStart;

    @XmlElement(name = "TimeTag", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeTag;

    @XmlElement(name = "TimeEnd", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeEnd;

    @XmlElement(name = "Reference")
    protected String reference;

    @XmlElement(name = "Header")
    protected String header;

    @XmlElement(name = "Description")
    protected String description;

    // A bare int with no enumeration here. As a primitive it reads as 0 when the element is absent
    // and is always written.
    @XmlElement(name = "MarkedDataType")
    protected int markedDataType;

    // Defaults to false when absent. RetentionExpire is a separate, required field, so each must
    // be set on its own.
    @XmlElement(name = "UseRetention")
    protected boolean useRetention;

    @XmlElement(name = "RetentionExpire", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar retentionExpire;

    // Optional, so this is null when the element is absent.
    @XmlElement(name = "RetentionOption")
    protected RetentionOption retentionOption;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    // May return null; check before calling getGuid on the result.
    public ArrayOfGuid getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(ArrayOfGuid value) {
        this.deviceIds = value;
    }

    public XMLGregorianCalendar getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(XMLGregorianCalendar value) {
        this.timeStart = value;
    }

    public XMLGregorianCalendar getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(XMLGregorianCalendar value) {
        this.timeTag = value;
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

    public int getMarkedDataType() {
        return markedDataType;
    }

    public void setMarkedDataType(int value) {
        this.markedDataType = value;
    }

    public boolean isUseRetention() {
        return useRetention;
    }

    public void setUseRetention(boolean value) {
        this.useRetention = value;
    }

    public XMLGregorianCalendar getRetentionExpire() {
        return retentionExpire;
    }

    public void setRetentionExpire(XMLGregorianCalendar value) {
        this.retentionExpire = value;
    }

    public RetentionOption getRetentionOption() {
        return retentionOption;
    }

    public void setRetentionOption(RetentionOption value) {
        this.retentionOption = value;
    }

}
