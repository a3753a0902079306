package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * AccessProfile Type.
 * AccessProfile is assigned to a credential and grant access to one or more different access points during specified time periods.
 *
 * <p>
 * Java class for AccessProfile complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AccessProfile">
 * &lt;complexContent>
 *   &lt;extension base="{http://www.pellatec.org/ver10/pacs}AccessProfileInfoBase">
 *     &lt;sequence>
 *       &lt;element ref="{http://www.pellatec.org/ver10/schema}ValidFrom" minOccurs="0"/>
 *       &lt;element ref="{http://www.pellatec.org/ver10/schema}ValidTo" minOccurs="0"/>
 *       &lt;element name="Schedule" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;element name="AuthenticationProfile" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;element name="Attribute" type="{http://www.pellatec.org/ver10/pacs}Attribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;element name="AccessPolicy" type="{http://www.pellatec.org/ver10/pacs}AccessPolicy" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;element name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;any maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessProfile", propOrder = {"validFrom", "validTo", "schedule", "authenticationProfile", "attribute", "accessPolicy", "enabled", "any"})
public class AccessProfile extends AccessProfileInfoBase {

	// Bound as xs:dateTime. It is null when the element is absent, and no check is made that it
	// comes before validTo.
	@XmlElement(name = "ValidFrom", namespace = "http://www.pellatec.org/ver10/schema")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validFrom;
	// Also xs:dateTime and optional. The ordering between validFrom and validTo is not validated
	// in this class.
	@XmlElement(name = "ValidTo", namespace = "http://www.pellatec.org/ver10/schema")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validTo;
	/**
	 *
	 *         Optional reference to time schedules.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schedule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSchedule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	@XmlElement(name = "Schedule")
	protected List<String> schedule;
	/**
	 *
	 *         Authentication profile references.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authenticationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthenticationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	@XmlElement(name = "AuthenticationProfile")
	protected List<String> authenticationProfile;
	/**
	 *
	 *         Custom AccessProfile data.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attribute property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAttribute().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link org.pellatec.ver10.pacs.Attribute }
	 *
	 *
	 */
	@XmlElement(name = "Attribute")
	protected List<org.pellatec.ver10.pacs.Attribute> attribute;
	/**
	 *
	 *         Access policies.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the accessPolicy property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAccessPolicy().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPolicy }
	 *
	 *
	 */
	@XmlElement(name = "AccessPolicy")
	protected List<AccessPolicy> accessPolicy;
	/**
	 *
	 *         Specifies if the AccessProfile is enabled.
	 *
	 *
	 */
	@XmlElement(name = "Enabled")
	protected boolean enabled;
	// Lax wildcard kept after Enabled in propOrder, so extension elements always come last.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Holds unmapped attributes and is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the validFrom property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getValidFrom() {
		// Null means no ValidFrom element was present.
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setValidFrom(XMLGregorianCalendar value) {
		// Passing null removes ValidFrom from the marshalled output.
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getValidTo() {
		// Null means no ValidTo element was present.
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setValidTo(XMLGregorianCalendar value) {
		// No range check against validFrom is done here.
		this.validTo = value;
	}

	/**
	 * Gets the value of the schedule property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the schedule property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getSchedule().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getSchedule() {
		// The list is created on first access, and schedule tokens are kept as strings.
		if (schedule == null) {
			schedule = new ArrayList<String>();
		}
		// The live list is returned.
		return this.schedule;
	}

	/**
	 * Gets the value of the authenticationProfile property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authenticationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthenticationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getAuthenticationProfile() {
		// Lazy creation; an empty list produces no AuthenticationProfile elements.
		if (authenticationProfile == null) {
			authenticationProfile = new ArrayList<String>();
		}
		// The live list is returned.
		return this.authenticationProfile;
	}

	/**
	 * Gets the value of the attribute property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attribute property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAttribute().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link org.pellatec.ver10.pacs.Attribute }
	 *
	 *
	 */
	public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
		// Created lazily, using the fully qualified Attribute type.
		if (attribute == null) {
			attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
		}
		// The live list is returned.
		return this.attribute;
	}

	/**
	 * Gets the value of the accessPolicy property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the accessPolicy property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAccessPolicy().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessPolicy }
	 *
	 *
	 */
	public List<AccessPolicy> getAccessPolicy() {
		// Nested AccessPolicy objects are held by reference, so editing them here changes this
		// profile.
		if (accessPolicy == null) {
			accessPolicy = new ArrayList<AccessPolicy>();
		}
		// The live list is returned.
		return this.accessPolicy;
	}

	/**
	 * Gets the value of the enabled property.
	 *
	 */
	public boolean isEnabled() {
		// A primitive defaulting to false, so an absent element reads as disabled.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 *
	 */
	public void setEnabled(boolean value) {
		// Always marshalled, because a primitive cannot be left out.
		this.enabled = value;
	}

	/**
	 * Custom AccessProfile data extensions.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the any property.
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
	 * Objects of the following type(s) are allowed in the list {@link Object }
	 *
	 *
	 */
	public List<Object> getAny() {
		// Elements may be JAXB objects or DOM nodes, because of lax mode.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		// The live list is returned.
		return this.any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 *
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 *
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 *
	 *
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// The live map is returned.
		return otherAttributes;
	}

}
