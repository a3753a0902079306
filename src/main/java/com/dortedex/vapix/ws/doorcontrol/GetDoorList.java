package com.dortedex.vapix.ws.doorcontrol;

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
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="StartReference" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken" minOccurs="0"/>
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
  "limit",
  "startReference"
})
@XmlRootElement(name = "GetDoorList")
public class GetDoorList {

  // Null leaves the element out of the request entirely; 0 is sent as a value.
  @XmlElement(name = "Limit")
  protected Integer limit;
  // Null starts listing from the beginning.
  @XmlElement(name = "StartReference")
  protected String startReference;

  /**
   * Gets the value of the limit property.
   *
   * @return
   *     possible object is
   *     {@link Integer }
   *
   */
  public Integer getLimit() {
    return limit;
  }

  /**
   * Sets the value of the limit property.
   *
   * @param value
   *     allowed object is
   *     {@link Integer }
   *
   */
  public void setLimit(Integer value) {
    this.limit = value;
  }

  /**
   * Gets the value of the startReference property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getStartReference() {
    return startReference;
  }

  /**
   * Sets the value of the startReference property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setStartReference(String value) {
    this.startReference = value;
  }

}
