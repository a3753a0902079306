package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a named schema type describing one event type. The propOrder fixes the id, then name,
 * then description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTypeInfo", propOrder = {
    "eventTypeId",
    "name",
    "description"
})
public class EventTypeInfo {

    // EventTypeId is required by the schema but is not validated on set or marshal, so it can
    // still be null.
    @XmlElement(name = "EventTypeId", required = true)
    protected String eventTypeId;
    // Name is optional and may be null after unmarshalling.
    @XmlElement(name = "Name")
    protected String name;
    // Description is optional and may be null after unmarshalling.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the eventTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Sets the value of the eventTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventTypeId(String value) {
        this.eventTypeId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
