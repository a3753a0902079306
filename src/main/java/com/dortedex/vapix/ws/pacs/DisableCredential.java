package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Token" type="{http://www.pellatec.org/ver10/schema}ReferenceToken"/>
 *         &lt;element name="Status" type="{http://www.pellatec.org/ver10/pacs/types}CredentialStatus" minOccurs="0"/>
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
    "token",
    "status"
})
@XmlRootElement(name = "DisableCredential")
public class DisableCredential {

    // Exactly one Token is required by the schema. The setter still accepts null, so callers must
    // supply it.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Status is optional here. Null leaves the element out of the request.
    @XmlElement(name = "Status")
    protected CredentialStatusEnum status;

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        // Returns null until a token is set or read from XML.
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
        this.token = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialStatusEnum }
     *     
     */
    public CredentialStatusEnum getStatus() {
        // Null means the request carries no Status element.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialStatusEnum }
     *     
     */
    public void setStatus(CredentialStatusEnum value) {
        this.status = value;
    }

}
