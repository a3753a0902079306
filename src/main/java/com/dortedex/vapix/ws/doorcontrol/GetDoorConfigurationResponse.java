package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DoorConfiguration" type="{http://www.dortedex.com/vapix/ws/doorcontrol}DoorConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "doorConfiguration"
})
@XmlRootElement(name = "GetDoorConfigurationResponse")
public class GetDoorConfigurationResponse {

  // Zero or more configurations; the list is empty when none match.
  @XmlElement(name = "DoorConfiguration")
  protected List<DoorConfiguration> doorConfiguration;

  /**
   * Gets the value of the doorConfiguration property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the doorConfiguration property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getDoorConfiguration().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link DoorConfiguration }
   *
   *
   */
  public List<DoorConfiguration> getDoorConfiguration() {
    // Created on first access and returned live, so later calls see the same list.
    if (doorConfiguration == null) {
      doorConfiguration = new ArrayList<DoorConfiguration>();
    }
    return this.doorConfiguration;
  }

}
