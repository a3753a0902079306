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
 *         &lt;element name="Token" type="{http://www.pellatec.org/ver10/pacs}ReferenceToken"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "token"
})
@XmlRootElement(name = "GetDoorPriorityState")
public class GetDoorPriorityState {

  // Identifies exactly one door; required by the schema but unchecked here.
  @XmlElement(name = "Token", required = true)
  protected String token;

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
    // Null is stored as given.
    this.token = value;
  }

}
