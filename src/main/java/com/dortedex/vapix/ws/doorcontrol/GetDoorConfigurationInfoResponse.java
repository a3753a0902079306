package com.dortedex.vapix.ws.doorcontrol;

import com.dortedex.vapix.ws.config.ConfigurationInfo;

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
 *         &lt;element name="ConfigurationInfo" type="{http://www.dortedex.com/vapix/ws/config}ConfigurationInfo" maxOccurs="unbounded" minOccurs="0"/>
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
  "configurationInfo"
})
@XmlRootElement(name = "GetDoorConfigurationInfoResponse")
public class GetDoorConfigurationInfoResponse {

  // Zero or more entries, so an empty response is valid. Null until first read through the getter.
  @XmlElement(name = "ConfigurationInfo")
  protected List<ConfigurationInfo> configurationInfo;

  /**
   * Gets the value of the configurationInfo property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the configurationInfo property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getConfigurationInfo().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ConfigurationInfo }
   *
   *
   */
  public List<ConfigurationInfo> getConfigurationInfo() {
    // After the first call the list is no longer null, even if nothing is ever added to it.
    if (configurationInfo == null) {
      configurationInfo = new ArrayList<ConfigurationInfo>();
    }
    return this.configurationInfo;
  }

}
