package com.dortedex.vapix.ws.eventlogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="FilterSets" type="{http://www.dortedex.com/vapix/ws/EventLogger}FilterSet" maxOccurs="unbounded" minOccurs="0"/>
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
    "filterSets",
    "limit",
    "rowID",
    "descending"
})
@XmlRootElement(name = "FetchAlarms2")
public class FetchAlarms2 {

    // Zero or more FilterSets elements are allowed. An empty list omits the element entirely.
    @XmlElement(name = "FilterSets")
    protected List<FilterSet> filterSets;
    // A null limit means the Limit element is not sent.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // A null rowID means the fetch starts at one end of the log, chosen by Descending.
    @XmlElement(name = "RowID")
    protected Long rowID;
    // This field is nullable. A null value omits the element.
    @XmlElement(name = "Descending")
    protected Boolean descending;

    /**
     * Gets the value of the filterSets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filterSets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilterSets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilterSet }
     * 
     * 
     */
    public List<FilterSet> getFilterSets() {
        // The list is created lazily, so getFilterSets() never returns null.
        if (filterSets == null) {
            filterSets = new ArrayList<FilterSet>();
        }
        return this.filterSets;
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
        // This can return null, so check it before unboxing.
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
