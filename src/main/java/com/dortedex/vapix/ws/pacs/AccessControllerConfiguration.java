package com.dortedex.vapix.ws.pacs;

import com.dortedex.vapix.ws.config.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * AccessControllerConfiguration type.
 *
 * <p>
 * Java class for AccessControllerConfiguration complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AccessControllerConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeviceUUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Configuration" type="{http://www.dortedex.com/vapix/ws/config}Configuration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="token" use="required" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControllerConfiguration", propOrder = {"deviceUUID", "configuration"})
public class AccessControllerConfiguration {

	/**
	 *
	 *         Reference to the physical device hosting the AccessController.
	 *         Devices are identified with the DeviceUUID type to support the
	 *         use case where multiple AccessPoints within a physical PACS
	 *         installation are distributed over several devices.
	 *
	 *
	 */
	@XmlElement(name = "DeviceUUID", required = true)
	protected String deviceUUID;
	/**
	 *
	 *         PACS specific configuration of AccessControllers.
	 *
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the configuration property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getConfiguration().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Configuration }
	 *
	 *
	 */
	@XmlElement(name = "Configuration")
	protected List<Configuration> configuration;
	/**
	 * AccessController Token.
	 *
	 */
	@XmlAttribute(name = "token", required = true)
	protected String token;
	// Collects attributes other than token. The map starts empty and is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the deviceUUID property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDeviceUUID() {
		// May be null if the element was missing, even though the schema marks it required.
		return deviceUUID;
	}

	/**
	 * Sets the value of the deviceUUID property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDeviceUUID(String value) {
		// No validation happens here. Null or an empty string is accepted and surfaces only at
		// marshal or schema validation.
		this.deviceUUID = value;
	}

	/**
	 * Gets the value of the configuration property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the configuration property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getConfiguration().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Configuration }
	 *
	 *
	 */
	public List<Configuration> getConfiguration() {
		// Schema says maxOccurs unbounded with at least one Configuration, but the annotation does
		// not mark it required. An empty list therefore marshals silently.
		if (configuration == null) {
			configuration = new ArrayList<Configuration>();
		}
		// This is the live list, so callers mutate it in place to build the request.
		return this.configuration;
	}

	/**
	 * Gets the value of the token property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getToken() {
		// Required attribute, but it stays null until it is set or unmarshalled.
		return token;
	}

	/**
	 * Sets the value of the token property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setToken(String value) {
		// Null is accepted here. Required checks, if any, happen only during schema validation.
		this.token = value;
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
		// The live map is returned; entries added here are emitted as extra attributes.
		return otherAttributes;
	}

}
