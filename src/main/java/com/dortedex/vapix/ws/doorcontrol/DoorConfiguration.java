package com.dortedex.vapix.ws.doorcontrol;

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
 * <p>Java class for DoorConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DoorConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeviceUUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Configuration" type="{http://www.dortedex.com/vapix/ws/config}Configuration" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="DoorScheduleConfiguration" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="token" use="required" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken" />
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorConfiguration", propOrder = {
  "deviceUUID",
  "configuration",
  "doorScheduleConfiguration"
})
public class DoorConfiguration {

  // Required by the schema, but nothing here checks it for null.
  @XmlElement(name = "DeviceUUID", required = true)
  protected String deviceUUID;
  // Zero or more entries. Left null until getConfiguration() creates it.
  @XmlElement(name = "Configuration")
  protected List<Configuration> configuration;
  // Optional: null means the element is left out.
  @XmlElement(name = "DoorScheduleConfiguration")
  protected String doorScheduleConfiguration;
  // Bound as an XML attribute, not a child element. It is marked required, yet null is accepted
  // here.
  @XmlAttribute(required = true)
  protected String token;
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the deviceUUID property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getDeviceUUID() {
    return deviceUUID;
  }

  /**
   * Sets the value of the deviceUUID property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setDeviceUUID(String value) {
    this.deviceUUID = value;
  }

  /**
   * Gets the value of the configuration property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the configuration property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getConfiguration().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link Configuration }
   *
   *
   */
  public List<Configuration> getConfiguration() {
    // Created on first access so callers can add entries in place; the same list is returned every
    // time after that.
    if (configuration == null) {
      configuration = new ArrayList<Configuration>();
    }
    return this.configuration;
  }

  /**
   * Gets the value of the doorScheduleConfiguration property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getDoorScheduleConfiguration() {
    return doorScheduleConfiguration;
  }

  /**
   * Sets the value of the doorScheduleConfiguration property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setDoorScheduleConfiguration(String value) {
    this.doorScheduleConfiguration = value;
  }

  /**
   * Gets the value of the token property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getToken() {
    return token;
  }

  /**
   * Sets the value of the token property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setToken(String value) {
    this.token = value;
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
    return otherAttributes;
  }

}
