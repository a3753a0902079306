package com.dortedex.vapix.ws.eventlogger;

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
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Stop" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Filters" type="{http://www.dortedex.com/vapix/ws/EventLogger}FilterKeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="RowID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Descending" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "start",
    "stop",
    "filters",
    "limit",
    "rowID",
    "descending"
})
@XmlRootElement(name = "FetchEvents")
public class FetchEvents {

    // Start and Stop are optional. A null value leaves that end of the time window open.
    @XmlElement(name = "Start")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar start;
    @XmlElement(name = "Stop")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar stop;
    // This holds zero or more key/value filters. An empty list sends no Filters element.
    @XmlElement(name = "Filters")
    protected List<FilterKeyValue> filters;
    // Integer rather than int keeps "unset" (null) distinct from 0.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // This field is nullable. When it is left unset, the fetch starts from the first or last row,
    // depending on Descending.
    @XmlElement(name = "RowID")
    protected Long rowID;
    // This field is nullable. When it is null, the service chooses the ordering.
    @XmlElement(name = "Descending")
    protected Boolean descending;

    /**
     * Legge la proprietÓ start.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * Imposta il valore della proprietÓ start.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Legge la proprietÓ stop.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStop() {
        return stop;
    }

    /**
     * Imposta il valore della proprietÓ stop.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStop(XMLGregorianCalendar value) {
        this.stop = value;
    }

    /**
     * Gets the value of the filters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilterKeyValue }
     * 
     * 
     */
    public List<FilterKeyValue> getFilters() {
        // The list is created lazily, so getFilters() never returns null.
        if (filters == null) {
            filters = new ArrayList<FilterKeyValue>();
        }
        return this.filters;
    }

    /**
     * Legge la proprietÓ limit.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Imposta il valore della proprietÓ limit.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLimit(Integer value) {
        this.limit = value;
    }

    /**
     * Legge la proprietÓ rowID.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRowID() {
        return rowID;
    }

    /**
     * Imposta il valore della proprietÓ rowID.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRowID(Long value) {
        this.rowID = value;
    }

    /**
     * Legge la proprietÓ descending.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDescending() {
        // This can return null, so do not unbox it without a check.
        return descending;
    }

    /**
     * Imposta il valore della proprietÓ descending.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDescending(Boolean value) {
        this.descending = value;
    }

}
