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
 *         &lt;element name="CredentialToken" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "credentialToken" })
@XmlRootElement(name = "GetUserInfoByCredentialToken")
public class GetUserInfoByCredentialToken {

	// Required by the schema, but the field stays null until set.
	@XmlElement(name = "CredentialToken", required = true)
	protected String credentialToken;

	/**
	 * Gets the value of the credentialToken property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCredentialToken() {
		return credentialToken;
	}

	/**
	 * Sets the value of the credentialToken property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setCredentialToken(String value) {
		this.credentialToken = value;
	}

}
