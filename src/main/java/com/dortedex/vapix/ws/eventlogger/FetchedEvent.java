package com.dortedex.vapix.ws.eventlogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * the fetched event
 * 
 * <p>Java class for FetchedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FetchedEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rowid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}UUID"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}UtcTime"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}KeyValues" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}Tags" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="token" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchedEvent", propOrder = {
    "rowid",
    "uuid",
    "utcTime",
    "keyValues",
    "tags"
})
public class FetchedEvent {

    // Has no XmlElement annotation, so under field access it maps to an element named by the field
    // itself, rowid; a missing element leaves zero.
    protected long rowid;
    @XmlElement(name = "UUID", required = true)
    protected String uuid;
    // Marshalled as xs:dateTime; a null value is simply left out on write, despite required being
    // set.
    @XmlElement(name = "UtcTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar utcTime;
    // Repeated KeyValues elements map to one entry each; the list stays null until read or filled.
    @XmlElement(name = "KeyValues")
    protected List<FetchedEventKeyValue> keyValues;
    // Each Tags element holds one string here, while LoggedEvent and LoggedAlarm carry tags as a
    // single string.
    @XmlElement(name = "Tags")
    protected List<String> tags;
    // Written as an attribute of the element, not as a child; required only affects generated
    // schema, not marshalling of a null.
    @XmlAttribute(required = true)
    protected String token;

    /**
     * Gets the value of the rowid property.
     * 
     */
    public long getRowid() {
        return rowid;
    }

    /**
     * Sets the value of the rowid property.
     * 
     */
    public void setRowid(long value) {
        this.rowid = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUUID() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUUID(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the utcTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUtcTime() {
        return utcTime;
    }

    /**
     * Sets the value of the utcTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUtcTime(XMLGregorianCalendar value) {
        this.utcTime = value;
    }

    /**
     * Gets the value of the keyValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FetchedEventKeyValue }
     * 
     * 
     */
    public List<FetchedEventKeyValue> getKeyValues() {
        // Created on first access, so callers always get a list and may add to it directly.
        if (keyValues == null) {
            keyValues = new ArrayList<FetchedEventKeyValue>();
        }
        return this.keyValues;
    }

    /**
     * Gets the value of the tags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTags() {
        // Same lazy creation as keyValues; the returned list is the one that gets marshalled.
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

}
