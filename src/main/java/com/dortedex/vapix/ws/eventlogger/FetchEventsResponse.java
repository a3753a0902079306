package com.dortedex.vapix.ws.eventlogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message to a FetchEvents
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}Event" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.dortedex.com/vapix/ws/EventLogger}More" minOccurs="0"/>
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
    "event",
    "more"
})
@XmlRootElement(name = "FetchEventsResponse")
public class FetchEventsResponse {

    // Each list entry is written as one Event element, in list order; an empty list writes no
    // Event element even though the schema expects at least one.
    @XmlElement(name = "Event")
    protected List<FetchedEvent> event;
    // A primitive boolean, so a missing More element reads back as false, and false is still
    // written out on marshal.
    @XmlElement(name = "More")
    protected boolean more;

    /**
     * Gets the value of the event property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the event property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FetchedEvent }
     * 
     * 
     */
    public List<FetchedEvent> getEvent() {
        // The list is created on first access, so this never returns null; calling it on an
        // otherwise empty response already leaves an empty list in place.
        if (event == null) {
            event = new ArrayList<FetchedEvent>();
        }
        return this.event;
    }

    /**
     * Gets the value of the more property.
     * 
     */
    public boolean isMore() {
        return more;
    }

    /**
     * Sets the value of the more property.
     * 
     */
    public void setMore(boolean value) {
        this.more = value;
    }

}
