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
 * Message for writing a Logged Event
 * 
 * <p>Java class for LoggedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoggedEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}UUID"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}UtcTime"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}KeyValues" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}Tags"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}Property"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}DeclarationID"/>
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
@XmlType(name = "LoggedEvent", propOrder = {
    "uuid",
    "utcTime",
    "keyValues",
    "tags",
    "property",
    "declarationID"
})
public class LoggedEvent {

    // Same layout as LoggedAlarm; propOrder fixes UUID first and DeclarationID last.
    @XmlElement(name = "UUID", required = true)
    protected String uuid;
    @XmlElement(name = "UtcTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar utcTime;
    // Holds KeyValue entries; the list stays null until first read.
    @XmlElement(name = "KeyValues")
    protected List<KeyValue> keyValues;
    // A single string element, unlike the list of tags on FetchedEvent.
    @XmlElement(name = "Tags", required = true)
    protected String tags;
    // Primitive, so an absent Property element reads as false.
    @XmlElement(name = "Property")
    protected boolean property;
    // Primitive int; absent means zero, and zero is always written.
    @XmlElement(name = "DeclarationID")
    protected int declarationID;
    // Marshalled as an attribute, not a child element.
    @XmlAttribute(required = true)
    protected String token;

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
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getKeyValues() {
        // Lazily created, so callers always receive a live list.
        if (keyValues == null) {
            keyValues = new ArrayList<KeyValue>();
        }
        return this.keyValues;
    }

    /**
     * Gets the value of the tags property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTags(String value) {
        this.tags = value;
    }

    /**
     * Gets the value of the property property.
     * 
     */
    public boolean isProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     */
    public void setProperty(boolean value) {
        this.property = value;
    }

    /**
     * Gets the value of the declarationID property.
     * 
     */
    public int getDeclarationID() {
        return declarationID;
    }

    /**
     * Sets the value of the declarationID property.
     * 
     */
    public void setDeclarationID(int value) {
        this.declarationID = value;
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
