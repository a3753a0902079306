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
 *         &lt;element name="Alarm" type="{http://www.dortedex.com/vapix/ws/EventLogger}FetchedEvent" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="More" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
    "alarm",
    "more"
})
@XmlRootElement(name = "FetchAlarms2Response")
public class FetchAlarms2Response {

    // This holds zero or more Alarm elements. It is null until first read if none arrived.
    @XmlElement(name = "Alarm")
    protected List<FetchedEvent> alarm;
    // More is required by the schema, so this is a primitive field. It reads false if the element
    // is absent.
    @XmlElement(name = "More")
    protected boolean more;

    /**
     * Gets the value of the alarm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlarm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FetchedEvent }
     * 
     * 
     */
    public List<FetchedEvent> getAlarm() {
        // The list is created lazily, so a response with no alarms reads as an empty list rather
        // than null.
        if (alarm == null) {
            alarm = new ArrayList<FetchedEvent>();
        }
        return this.alarm;
    }

    /**
     * Legge la proprietÓ more.
     * 
     */
    public boolean isMore() {
        // When this is true, call again to get the next batch, passing a RowID taken from the last
        // alarm received.
        return more;
    }

    /**
     * Imposta il valore della proprietÓ more.
     * 
     */
    public void setMore(boolean value) {
        this.more = value;
    }

}
