package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * <p>Java class for CredentialInfoBase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CredentialInfoBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.pellatec.org/ver10/pacs/types}DataEntity">
 *       &lt;sequence>
 *         &lt;element name="UserToken" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ValidFrom" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ValidTo" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Status" type="{http://www.pellatec.org/ver10/pacs/types}CredentialStatus"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialInfoBase", propOrder = {
    "userToken",
    "description",
    "validFrom",
    "validTo",
    "enabled",
    "status"
})
@XmlSeeAlso({
    // Subclasses listed here are known to the JAXB context whenever this type is bound, so
    // instances of them can be read and written where a CredentialInfoBase is declared.
    Credential.class,
    CredentialInfo.class
})
public class CredentialInfoBase
    extends DataEntity
{

    // Field access is used, so JAXB reads and writes these fields directly and skips the
    // accessors. Renaming a field changes nothing on the wire, but the propOrder entries above
    // must match the field names.
    @XmlElement(name = "UserToken")
    protected String userToken;
    // This is optional in the schema. A null value leaves the element out.
    @XmlElement(name = "Description")
    protected String description;
    // The dateTime schema type keeps the value in xsd:dateTime form. Null leaves the element out,
    // so no start of validity is sent.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    // This is optional like ValidFrom. The class does not check that ValidTo comes after
    // ValidFrom.
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;
    // This is a primitive, so it can never be absent. A new instance holds false and writes
    // Enabled as false unless it is set.
    @XmlElement(name = "Enabled")
    protected boolean enabled;
    // The schema requires Status, but the setter accepts null and nothing here rejects it before
    // marshalling.
    @XmlElement(name = "Status", required = true)
    protected CredentialStatusEnum status;

    /**
     * Gets the value of the userToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserToken() {
        // Returns null when the token was never set or the element was absent.
        return userToken;
    }

    /**
     * Sets the value of the userToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserToken(String value) {
        this.userToken = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the validFrom property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidFrom(XMLGregorianCalendar value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidTo(XMLGregorianCalendar value) {
        this.validTo = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        // Returns false both when Enabled was false and when it was never set.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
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
        // May be null on an object built in code, even though the schema requires the element.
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
