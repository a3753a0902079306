package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This is a named schema type nested inside other messages. The propOrder fixes Reference before
 * Time in the serialized XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookmarkReference", propOrder = {
    "reference",
    "time"
})
public class BookmarkReference {

    // Reference is optional. When the element is absent after unmarshalling, this field stays
    // null.
    @XmlElement(name = "Reference")
    protected String reference;
    // Time is required by the schema and is typed as xs:dateTime. JAXB does not enforce the
    // requirement, so a null here still marshals, and it marshals without the element.
    @XmlElement(name = "Time", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;

    /**
     * Gets the value of the reference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReference(String value) {
        this.reference = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTime() {
        // The calendar is returned as is, so changes made by the caller show up in this object.
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

}
