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
 *         &lt;element name="DoorPriorityAction" type="{http://www.dortedex.com/vapix/ws/doorcontrol}DoorPriorityAction" maxOccurs="unbounded" minOccurs="0"/>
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
  "doorPriorityAction"
})
@XmlRootElement(name = "GetDoorPriorityStateResponse")
public class GetDoorPriorityStateResponse {

  // Zero or more actions, kept in the order they arrive in the document.
  @XmlElement(name = "DoorPriorityAction")
  protected List<DoorPriorityAction> doorPriorityAction;

  /**
   * Gets the value of the doorPriorityAction property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the doorPriorityAction property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getDoorPriorityAction().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link DoorPriorityAction }
   *
   *
   */
  public List<DoorPriorityAction> getDoorPriorityAction() {
    // Created on first access; the same live list is returned after that.
    if (doorPriorityAction == null) {
      doorPriorityAction = new ArrayList<DoorPriorityAction>();
    }
    return this.doorPriorityAction;
  }

}
