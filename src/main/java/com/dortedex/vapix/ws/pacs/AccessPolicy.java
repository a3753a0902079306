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
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Complex Type of AccessPolicy.
 * AccessPolicy is assigned to AccessProfile and make a binding to AuthorizationProfile.
 *
 * <p>
 * Java class for AccessPolicy complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AccessPolicy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthorizationProfile" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Attribute" type="{http://www.pellatec.org/ver10/pacs}Attribute" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Schedule" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="AccessPoint" type="{http://www.pellatec.org/ver10/schema}ReferenceToken"/>
 *         &lt;any maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPolicy", propOrder = {"authorizationProfile", "attribute", "schedule", "accessPoint", "any"})
public class AccessPolicy {

	/**
	 *
	 *         Optional reference to authorization profiles.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authorizationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthorizationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	@XmlElement(name = "AuthorizationProfile")
	protected List<String> authorizationProfile;
	/**
	 *
	 *         Custom AccessPolicy data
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
	 *         References to time schedules.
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
	 *         Reference to AccessPoint.
	 *
	 *
	 */
	@XmlElement(name = "AccessPoint", required = true)
	protected String accessPoint;
	// Lax wildcard for extension elements, kept after AccessPoint in propOrder. Unknown content is
	// held as DOM nodes.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Extra attributes are kept here across a round trip. The map is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the authorizationProfile property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authorizationProfile property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAuthorizationProfile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 *
	 *
	 */
	public List<String> getAuthorizationProfile() {
		// Entries are tokens. The schema allows zero entries, and an empty list marshals nothing.
		if (authorizationProfile == null) {
			authorizationProfile = new ArrayList<String>();
		}
		// The live list is returned, so callers edit it directly.
		return this.authorizationProfile;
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
		// The list is created lazily. It uses the fully qualified type because AccessPolicy's
		// package has no Attribute import.
		if (attribute == null) {
			attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
		}
		// Changes made to this live list are marshalled.
		return this.attribute;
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
		// Schedule entries are token strings. An empty list means no Schedule elements are
		// written.
		if (schedule == null) {
			schedule = new ArrayList<String>();
		}
		// The live list is returned.
		return this.schedule;
	}

	/**
	 * Gets the value of the accessPoint property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAccessPoint() {
		// Required, but null if the element was absent in the input.
		return accessPoint;
	}

	/**
	 * Sets the value of the accessPoint property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAccessPoint(String value) {
		// Null is accepted and causes the required element to be omitted.
		this.accessPoint = value;
	}

	/**
	 * Custom AccessPolicy data extensions.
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
		// Can hold bound objects or DOM elements, because of lax handling.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		// Items in this live list are written last, after AccessPoint.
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
		return otherAttributes;
	}

}
