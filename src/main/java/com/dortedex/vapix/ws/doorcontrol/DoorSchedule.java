package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for DoorSchedule complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DoorSchedule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ScheduledState" type="{http://www.dortedex.com/vapix/ws/doorcontrol}ScheduledState" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PriorityLevel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorSchedule", propOrder = {
  "scheduledState",
  "priorityLevel"
})
public class DoorSchedule {

  // Zero or more states, kept in document order. Null until getScheduledState() is first called.
  @XmlElement(name = "ScheduledState")
  protected List<ScheduledState> scheduledState;
  @XmlElement(name = "PriorityLevel")
  protected String priorityLevel;
  // Created eagerly, so getOtherAttributes() never returns null.
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the scheduledState property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the scheduledState property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getScheduledState().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ScheduledState }
   *
   *
   */
  public List<ScheduledState> getScheduledState() {
    // Lazy creation, so callers always get the same mutable list.
    if (scheduledState == null) {
      scheduledState = new ArrayList<ScheduledState>();
    }
    return this.scheduledState;
  }

  /**
   * Gets the value of the priorityLevel property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getPriorityLevel() {
    // Optional element; null when absent.
    return priorityLevel;
  }

  /**
   * Sets the value of the priorityLevel property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setPriorityLevel(String value) {
    this.priorityLevel = value;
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
