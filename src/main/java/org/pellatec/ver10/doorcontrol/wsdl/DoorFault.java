package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Assorted door fault information.
 * 
 * <p>Java class for DoorFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DoorFault">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="State" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}DoorFaultState"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="DoorMonitorFault" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="LockFault" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="DoubleLockFault" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="LockMonitorFault" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;anyAttribute/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorFault", propOrder = { "reason", "state", "any" })
public class DoorFault {

    // Optional free-text reason. When null, the Reason element is omitted.
    @XmlElement(name = "Reason")
    protected String reason;
    // Required. State is the only mandatory element of a fault.
    @XmlElement(name = "State", required = true)
    protected DoorFaultState state;
    // Lax wildcard after State. Known types unmarshal to bound objects and unknown ones to DOM
    // elements. The field is null until getAny is first called or such content arrives.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The four fault flags are Boolean, not boolean, so an absent attribute stays null and is
    // distinct from an explicit false. Callers must null-check before unboxing.
    @XmlAttribute(name = "DoorMonitorFault")
    protected Boolean doorMonitorFault;
    @XmlAttribute(name = "LockFault")
    protected Boolean lockFault;
    @XmlAttribute(name = "DoubleLockFault")
    protected Boolean doubleLockFault;
    @XmlAttribute(name = "LockMonitorFault")
    protected Boolean lockMonitorFault;
    // Catches any attribute other than the four named fault flags. It is initialised eagerly, so
    // it is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * fault reason.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link DoorFaultState }
     * 
     */
    public DoorFaultState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link DoorFaultState }
     * 
     */
    public void setState(DoorFaultState value) {
        this.state = value;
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
        // Created on first access, and the same live list is returned on every later call. Items
        // added to it are marshalled after State.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the doorMonitorFault property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDoorMonitorFault() {
        // Returns null when the attribute was absent. Writing if (f.isDoorMonitorFault()) then
        // throws NullPointerException.
        return doorMonitorFault;
    }

    /**
     * Sets the value of the doorMonitorFault property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDoorMonitorFault(Boolean value) {
        this.doorMonitorFault = value;
    }

    /**
     * Gets the value of the lockFault property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLockFault() {
        return lockFault;
    }

    /**
     * Sets the value of the lockFault property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setLockFault(Boolean value) {
        this.lockFault = value;
    }

    /**
     * Gets the value of the doubleLockFault property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDoubleLockFault() {
        return doubleLockFault;
    }

    /**
     * Sets the value of the doubleLockFault property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDoubleLockFault(Boolean value) {
        this.doubleLockFault = value;
    }

    /**
     * Gets the value of the lockMonitorFault property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLockMonitorFault() {
        return lockMonitorFault;
    }

    /**
     * Sets the value of the lockMonitorFault property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setLockMonitorFault(Boolean value) {
        this.lockMonitorFault = value;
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
