package com.dortedex.vapix.ws.schedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for ServiceCapabilities complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceCapabilities", propOrder = {
    "component",
    "setSchedule",
    "getSchedule",
    "removeSchedule",
    "scheduleActive",
    "eventSupport",
    "any"
})
public class ServiceCapabilities {

    // Repeating element; stays null until read or unmarshalled.
    @XmlElement(name = "Component")
    protected List<String> component;
    // All capability flags are primitive booleans, so a flag missing from the response reads as
    // false, meaning the feature is treated as unsupported.
    @XmlElement(name = "SetSchedule")
    protected boolean setSchedule;
    @XmlElement(name = "GetSchedule")
    protected boolean getSchedule;
    @XmlElement(name = "RemoveSchedule")
    protected boolean removeSchedule;
    @XmlElement(name = "ScheduleActive")
    protected boolean scheduleActive;
    @XmlElement(name = "EventSupport")
    protected boolean eventSupport;
    // Lax mode keeps unknown extension elements; known types become bound objects, others stay DOM
    // elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Holds attributes not mapped to fields so they survive a read and write back.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getComponent() {
        // Returns the live list, so adds through it change what is marshalled.
        if (component == null) {
            component = new ArrayList<String>();
        }
        return this.component;
    }

    /**
     * Gets the value of the setSchedule property.
     * 
     */
    public boolean isSetSchedule() {
        return setSchedule;
    }

    /**
     * Sets the value of the setSchedule property.
     * 
     */
    public void setSetSchedule(boolean value) {
        this.setSchedule = value;
    }

    /**
     * Gets the value of the getSchedule property.
     * 
     */
    public boolean isGetSchedule() {
        return getSchedule;
    }

    /**
     * Sets the value of the getSchedule property.
     * 
     */
    public void setGetSchedule(boolean value) {
        this.getSchedule = value;
    }

    /**
     * Gets the value of the removeSchedule property.
     * 
     */
    public boolean isRemoveSchedule() {
        return removeSchedule;
    }

    /**
     * Sets the value of the removeSchedule property.
     * 
     */
    public void setRemoveSchedule(boolean value) {
        this.removeSchedule = value;
    }

    /**
     * Gets the value of the scheduleActive property.
     * 
     */
    public boolean isScheduleActive() {
        return scheduleActive;
    }

    /**
     * Sets the value of the scheduleActive property.
     * 
     */
    public void setScheduleActive(boolean value) {
        this.scheduleActive = value;
    }

    /**
     * Gets the value of the eventSupport property.
     * 
     */
    public boolean isEventSupport() {
        return eventSupport;
    }

    /**
     * Sets the value of the eventSupport property.
     * 
     */
    public void setEventSupport(boolean value) {
        this.eventSupport = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // Empty when the response carried no extension elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Initialised at construction, so this never returns null.
        return otherAttributes;
    }

}
