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
 *         &lt;element name="NextStartReference" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken" minOccurs="0"/>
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
  "nextStartReference",
  "door"
})
@XmlRootElement(name = "GetDoorListResponse")
public class GetDoorListResponse {

  // Null means this is the last page. Otherwise, pass it as StartReference in the next
  // GetDoorList.
  @XmlElement(name = "NextStartReference")
  protected String nextStartReference;
  // Holds Door objects, which extend DoorInfoBase. Null until first read.
  @XmlElement(name = "Door")
  protected List<Door> door;

  /**
   * Gets the value of the nextStartReference property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getNextStartReference() {
    return nextStartReference;
  }

  /**
   * Sets the value of the nextStartReference property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setNextStartReference(String value) {
    this.nextStartReference = value;
  }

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
    // Lazy creation; the getter never returns null.
    if (door == null) {
      door = new ArrayList<Door>();
    }
    return this.door;
  }

}
