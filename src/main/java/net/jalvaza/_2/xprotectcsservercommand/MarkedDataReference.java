/*
 * Pairs a new reference string with the dateTime it was made, written as Reference then Time. Both
 * fields are stored and returned exactly as given.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A new reference for marked data, and the time it was made.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkedDataReference", propOrder = {
    "reference",
    "time"
})
public class MarkedDataReference {

    @XmlElement(name = "Reference")
    protected String reference;

    // Required in the schema while Reference is optional, so the reference may be null but a Time
    // element is expected in every message. The getter returns the mutable calendar itself.
    @XmlElement(name = "Time", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;

    public String getReference() {
        return reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

}
