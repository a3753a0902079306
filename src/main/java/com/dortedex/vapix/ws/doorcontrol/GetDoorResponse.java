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
 *         &lt;element name="Door" type="{http://www.pellatec.org/ver10/pacs}Door" maxOccurs="unbounded" minOccurs="0"/>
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
  "door"
})
@XmlRootElement(name = "GetDoorResponse")
public class GetDoorResponse {

  // Zero or more doors in the response.
  @XmlElement(name = "Door")
  protected List<Door> door;

  /**
   * Gets the value of the door property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the door property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getDoor().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link Door }
   *
   *
   */
  public List<Door> getDoor() {
    // Lazy creation, so callers can add doors in place.
    if (door == null) {
      door = new ArrayList<Door>();
    }
    return this.door;
  }

}
