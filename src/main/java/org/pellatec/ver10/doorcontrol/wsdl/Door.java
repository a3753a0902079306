package org.pellatec.ver10.doorcontrol.wsdl;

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
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

/**
 * All the information about a door and its current state.
 * 
 * <p>Java class for Door complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Door">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/doorcontrol/wsdl}DoorInfoBase">
 *       &lt;sequence>
 *         &lt;element name="AccessTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="OpenTooLongTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="PreAlarmTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="ExtendedAccessTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="ExtendedOpenTooLongTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="HeartbeatInterval" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="PriorityConfiguration" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}ReferenceToken"/>
 *         &lt;element name="DefaultPriority" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}ReferenceToken"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Door", propOrder = { "accessTime", "openTooLongTime", "preAlarmTime", "extendedAccessTime",
        "extendedOpenTooLongTime", "heartbeatInterval", "priorityConfiguration", "defaultPriority", "any" })
public class Door extends DoorInfoBase {

    // Door extends DoorInfoBase, so the base type's elements come before these in the XML
    // sequence. Every duration here is required. Each maps an XML duration such as PT5S to a
    // javax.xml.datatype.Duration, and each must be set before a schema-valid Door can be
    // marshalled.
    @XmlElement(name = "AccessTime", required = true)
    protected Duration accessTime;
    @XmlElement(name = "OpenTooLongTime", required = true)
    protected Duration openTooLongTime;
    @XmlElement(name = "PreAlarmTime", required = true)
    protected Duration preAlarmTime;
    @XmlElement(name = "ExtendedAccessTime", required = true)
    protected Duration extendedAccessTime;
    @XmlElement(name = "ExtendedOpenTooLongTime", required = true)
    protected Duration extendedOpenTooLongTime;
    @XmlElement(name = "HeartbeatInterval", required = true)
    protected Duration heartbeatInterval;
    // PriorityConfiguration and DefaultPriority hold reference tokens as strings, not the
    // referenced objects. They are required like the durations above.
    @XmlElement(name = "PriorityConfiguration", required = true)
    protected String priorityConfiguration;
    @XmlElement(name = "DefaultPriority", required = true)
    protected String defaultPriority;
    // With lax handling, trailing elements whose type JAXB knows are unmarshalled as bound
    // objects, and the rest are kept as DOM elements. This field stays null until getAny is first
    // called or such content is read.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Holds attributes that no field binds. It is created eagerly so getOtherAttributes never
    // returns null. Entries added to the map are written back as attributes on marshalling.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * timeout for operation To do.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getAccessTime() {
        return accessTime;
    }

    /**
     * Sets the value of the accessTime property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setAccessTime(Duration value) {
        this.accessTime = value;
    }

    /**
     * DoorOpenTooLong's event timer.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getOpenTooLongTime() {
        return openTooLongTime;
    }

    /**
     * Sets the value of the openTooLongTime property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setOpenTooLongTime(Duration value) {
        this.openTooLongTime = value;
    }

    /**
     * time before DoorOpenTooLong event Pre-alarm.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getPreAlarmTime() {
        return preAlarmTime;
    }

    /**
     * Sets the value of the preAlarmTime property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setPreAlarmTime(Duration value) {
        this.preAlarmTime = value;
    }

    /**
     * timeout for operation Problem.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getExtendedAccessTime() {
        return extendedAccessTime;
    }

    /**
     * Sets the value of the extendedAccessTime property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setExtendedAccessTime(Duration value) {
        this.extendedAccessTime = value;
    }

    /**
     * DoorOpenTooLong timer for Problem.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getExtendedOpenTooLongTime() {
        return extendedOpenTooLongTime;
    }

    /**
     * Sets the value of the extendedOpenTooLongTime property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setExtendedOpenTooLongTime(Duration value) {
        this.extendedOpenTooLongTime = value;
    }

    /**
     * Interval of heartbeats notification.
     * 
     * @return possible object is {@link Duration }
     * 
     */
    public Duration getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Sets the value of the heartbeatInterval property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     * 
     */
    public void setHeartbeatInterval(Duration value) {
        this.heartbeatInterval = value;
    }

    /**
     * Gets the value of the priorityConfiguration property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPriorityConfiguration() {
        return priorityConfiguration;
    }

    /**
     * Sets the value of the priorityConfiguration property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPriorityConfiguration(String value) {
        this.priorityConfiguration = value;
    }

    /**
     * Default level priority.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultPriority() {
        return defaultPriority;
    }

    /**
     * Sets the value of the defaultPriority property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultPriority(String value) {
        this.defaultPriority = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // The list is created on first access, so callers can add without a null check. Every call
        // returns this same live instance. A list that is empty or never touched writes no extra
        // elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
