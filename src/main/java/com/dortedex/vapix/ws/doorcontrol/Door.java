package com.dortedex.vapix.ws.doorcontrol;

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
 * <p>Java class for Door complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="Door">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs}DoorInfoBase">
 *       &lt;sequence>
 *         &lt;element name="AccessTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="OpenTooLongTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="PreAlarmTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="ExtendedAccessTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="ExtendedOpenTooLongTime" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="HeartbeatInterval" type="{http://www.w3.org/2001/XMLSchema}duration"/>
 *         &lt;element name="PriorityConfiguration" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DefaultPriority" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Door", propOrder = {
  "accessTime",
  "openTooLongTime",
  "preAlarmTime",
  "extendedAccessTime",
  "extendedOpenTooLongTime",
  "heartbeatInterval",
  "priorityConfiguration",
  "defaultPriority",
  "any"
})
public class Door
  extends DoorInfoBase
{

  // Bound as a required element, so JAXB expects it on the wire, but the field itself is never
  // checked: it stays null until set or unmarshalled. The propOrder on the class fixes where it
  // appears, after the DoorInfoBase content.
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
  @XmlElement(name = "PriorityConfiguration", required = true)
  protected String priorityConfiguration;
  @XmlElement(name = "DefaultPriority", required = true)
  protected String defaultPriority;
  // Collects any trailing elements of the sequence that no typed field above matches. With lax
  // handling, known JAXB types arrive as bound objects and unknown ones as DOM Elements. Left null
  // until getAny() is first called.
  @XmlAnyElement(lax = true)
  protected List<Object> any;
  // Holds attributes not bound to a field, keyed by qualified name. It is created eagerly, so
  // unlike the lists it is never null.
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the accessTime property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getAccessTime() {
    // Null when the element was absent or never set; the required flag is not enforced here.
    return accessTime;
  }

  /**
   * Sets the value of the accessTime property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setAccessTime(Duration value) {
    // Null is stored as given, which leaves a required element unset when marshalling.
    this.accessTime = value;
  }

  /**
   * Gets the value of the openTooLongTime property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getOpenTooLongTime() {
    return openTooLongTime;
  }

  /**
   * Sets the value of the openTooLongTime property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setOpenTooLongTime(Duration value) {
    this.openTooLongTime = value;
  }

  /**
   * Gets the value of the preAlarmTime property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getPreAlarmTime() {
    return preAlarmTime;
  }

  /**
   * Sets the value of the preAlarmTime property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setPreAlarmTime(Duration value) {
    this.preAlarmTime = value;
  }

  /**
   * Gets the value of the extendedAccessTime property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getExtendedAccessTime() {
    return extendedAccessTime;
  }

  /**
   * Sets the value of the extendedAccessTime property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setExtendedAccessTime(Duration value) {
    this.extendedAccessTime = value;
  }

  /**
   * Gets the value of the extendedOpenTooLongTime property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getExtendedOpenTooLongTime() {
    return extendedOpenTooLongTime;
  }

  /**
   * Sets the value of the extendedOpenTooLongTime property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setExtendedOpenTooLongTime(Duration value) {
    this.extendedOpenTooLongTime = value;
  }

  /**
   * Gets the value of the heartbeatInterval property.
   *
   * @return
   *     possible object is
   *     {@link Duration }
   *
   */
  public Duration getHeartbeatInterval() {
    return heartbeatInterval;
  }

  /**
   * Sets the value of the heartbeatInterval property.
   *
   * @param value
   *     allowed object is
   *     {@link Duration }
   *
   */
  public void setHeartbeatInterval(Duration value) {
    this.heartbeatInterval = value;
  }

  /**
   * Gets the value of the priorityConfiguration property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getPriorityConfiguration() {
    // Free text; this class puts no format or range on it.
    return priorityConfiguration;
  }

  /**
   * Sets the value of the priorityConfiguration property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setPriorityConfiguration(String value) {
    this.priorityConfiguration = value;
  }

  /**
   * Gets the value of the defaultPriority property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getDefaultPriority() {
    return defaultPriority;
  }

  /**
   * Sets the value of the defaultPriority property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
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
   * <pre>
   *    getAny().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link Object }
   * {@link org.w3c.dom.Element }
   *
   *
   */
  public List<Object> getAny() {
    // Lazy creation keeps the field null until first use, so an object that never touched the list
    // carries no empty list. Every call after the first returns the same instance.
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
    // Returns the live map, so changes through it are marshalled as attributes.
    return otherAttributes;
  }

}
