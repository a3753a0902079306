package org.pellatec.ver10.user.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Capabilities" type="{http://www.pellatec.org/ver10/user/wsdl}ServiceCapabilities"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "capabilities" })
@XmlRootElement(name = "GetServiceCapabilitiesResponse")
public class GetServiceCapabilitiesResponse {

	// Required, yet nothing here prevents a null value; it must be set before a response is
	// written.
	@XmlElement(name = "Capabilities", required = true)
	protected ServiceCapabilities capabilities;

	/**
	 * Gets the value of the capabilities property.
	 *
	 * @return possible object is {@link ServiceCapabilities }
	 *
	 */
	public ServiceCapabilities getCapabilities() {
		return capabilities;
	}

	/**
	 * Sets the value of the capabilities property.
	 *
	 * @param value
	 *            allowed object is {@link ServiceCapabilities }
	 *
	 */
	public void setCapabilities(ServiceCapabilities value) {
		this.capabilities = value;
	}

}
