package org.pellatec.ver10.schedule.wsdl;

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
 * <p>
 * Java class for ServiceCapabilities complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceCapabilities">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Component" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SetSchedule" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="GetSchedule" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="RemoveSchedule" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ScheduleActive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="EventSupport" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceCapabilities", propOrder = { "component", "setSchedule", "getSchedule", "removeSchedule",
		"scheduleActive", "eventSupport", "any" })
public class ServiceCapabilities {

	// The propOrder on the class fixes the element order on output, so a new field must also be
	// added there or binding fails.
	@XmlElement(name = "Component")
	protected List<String> component;
	// Primitive booleans cannot tell an absent element from false; a missing SetSchedule reads as
	// false.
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
	// Lax matching binds foreign elements to known classes when the context knows them and keeps
	// the rest as DOM elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Any attribute not bound to a field lands here, so it survives a read and write round trip;
	// the map is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the component property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the component property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getComponent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getComponent() {
		// The list is created on first access, so callers always get a non-null list even when no
		// Component element was read.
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
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the any property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element }
	 * {@link Object }
	 * 
	 * 
	 */
	public List<Object> getAny() {
		// Lazy creation means an empty list and a never-touched list both write no elements.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of
	 * this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
