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
 * AccessPoint type.
 *
 * <p>
 * Java class for AccessPoint complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AccessPoint">
 * &lt;complexContent>
 * &lt;extension base="{http://www.pellatec.org/ver10/pacs}AccessPointInfoBase">
 * &lt;sequence>
 * &lt;element name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;element name="DoorDeviceUUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="IdPointDevice" type="{http://www.dortedex.com/vapix/ws/IdPoint}IdPointDevice" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="AuthenticationProfile" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="Attribute" type="{http://www.pellatec.org/ver10/pacs}Attribute" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="ActionArgument" type="{http://www.pellatec.org/ver10/pacs}ActionArgument" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="Action" type="{http://www.pellatec.org/ver10/pacs}Action"/>
 * &lt;any maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPoint", propOrder = {"enabled", "doorDeviceUUID", "idPointDevice", "authenticationProfile", "attribute", "actionArgument", "action", "any"})
public class AccessPoint extends AccessPointInfoBase {

	/**
	 *
	 *         Specifies if the Access Point is enabled.
	 *
	 *
	 */
	@XmlElement(name = "Enabled")
	protected boolean enabled;
	/**
	 *
	 *         Reference to the physical device hosting the Door.
	 *         Devices are identified with the DeviceUUID type to support the
	 *         use case where multiple access points within a physical PACS
	 *         installation are distributed over several devices.
	 *
	 *
	 */
	@XmlElement(name = "DoorDeviceUUID")
	protected String doorDeviceUUID;
	/**
	 *
	 *         References to the physical devices hosting the IdPoints.
	 *         Devices are identified with the DeviceUUID type to support the
	 *         use case where multiple access points within a physical PACS
	 *         installation are distributed over several devices.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idPointDevice property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdPointDevice().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdPointDevice }
	 *
	 *
	 */
	@XmlElement(name = "IdPointDevice")
	protected List<IdPointDevice> idPointDevice;
	/**
	 *
	 *         References to authentication profiles of type
	 *         AACAuthenticationProfile, PINCodeOnlyAuthenticationProfile or
	 *         IDDependentPINAuthenticationProfile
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
	 *         Store metadata associated to this AccessPoint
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
	 *         Can be null if no action is supported
	 *
	 *
	 */
	@XmlElement(name = "ActionArgument")
	protected List<ActionArgument> actionArgument;
	/**
	 *
	 *         associated action
	 *
	 *
	 */
	@XmlElement(name = "Action", required = true)
	protected String action;
	// Lax mode binds unknown elements to known classes where the context has them, and otherwise
	// keeps them as DOM nodes. Callers must therefore handle both kinds in this list.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Unmapped attributes land here. The map is created with the object and is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the enabled property.
	 *
	 */
	public boolean isEnabled() {
		// A primitive, so it defaults to false when the element is missing; a missing element
		// cannot be told apart from an explicit false.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 *
	 */
	public void setEnabled(boolean value) {
		// Always marshalled, because a primitive has no null state to leave the element out.
		this.enabled = value;
	}

	/**
	 * Gets the value of the doorDeviceUUID property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDoorDeviceUUID() {
		// Optional, so it is null when the element is absent.
		return doorDeviceUUID;
	}

	/**
	 * Sets the value of the doorDeviceUUID property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDoorDeviceUUID(String value) {
		// Passing null drops the element from the output.
		this.doorDeviceUUID = value;
	}

	/**
	 * Gets the value of the idPointDevice property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idPointDevice property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIdPointDevice().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdPointDevice }
	 *
	 *
	 */
	public List<IdPointDevice> getIdPointDevice() {
		// Lazy creation means a list never touched is not emitted. An empty list also produces no
		// elements.
		if (idPointDevice == null) {
			idPointDevice = new ArrayList<IdPointDevice>();
		}
		// Returns the live list; edits here are what get marshalled.
		return this.idPointDevice;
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
		// The entries are reference tokens, plain strings that are not resolved to
		// AuthenticationProfile objects here.
		if (authenticationProfile == null) {
			authenticationProfile = new ArrayList<String>();
		}
		// The live list is returned, so removing an item here removes it from the output.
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
		// Uses the fully qualified Attribute type to avoid a clash in this package. The list is
		// created lazily.
		if (attribute == null) {
			attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
		}
		// The live list is returned, so changes take effect on the next marshal.
		return this.attribute;
	}

	/**
	 * Gets the value of the actionArgument property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the actionArgument property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getActionArgument().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ActionArgument }
	 *
	 *
	 */
	public List<ActionArgument> getActionArgument() {
		// Lazy creation: a null field and an empty list both marshal to no ActionArgument
		// elements.
		if (actionArgument == null) {
			actionArgument = new ArrayList<ActionArgument>();
		}
		// This live list is the only way to add arguments, since there is no setter.
		return this.actionArgument;
	}

	/**
	 * Gets the value of the action property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAction() {
		// Required in the schema, but null until it is set or unmarshalled.
		return action;
	}

	/**
	 * Sets the value of the action property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAction(String value) {
		// No check is made here, so null is accepted and the required element is then left out.
		this.action = value;
	}

	/**
	 * Custom action argument extensions.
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
		// Entries may be JAXB objects or DOM elements, because the field is bound in lax mode.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		// Items in this live list are marshalled after Action, following propOrder.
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
		// The live map is returned, and entries added here become extra attributes.
		return otherAttributes;
	}

}
