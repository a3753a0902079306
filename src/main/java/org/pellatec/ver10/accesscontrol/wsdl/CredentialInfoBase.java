/*
 * Common base for the Credential types. Its elements are written after those of DataEntity and
 * before any subclass elements. @XmlSeeAlso registers Credential and CredentialInfo, so a context
 * built from this class can bind them too. Plain getters and setters hold the token, description,
 * validity window, enabled flag and status, with no checks between them; for example, nothing
 * stops validFrom being later than validTo.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.pellatec.ver10.pacs.DataEntity;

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
    Credential.class,
    CredentialInfo.class
})
public class CredentialInfoBase extends DataEntity {

    @XmlElement(name = "UserToken")
    protected String userToken;
    @XmlElement(name = "Description")
    protected String description;
    // Both validity bounds are optional and marshalled as xs:dateTime. A null value omits its
    // element.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;
    // Primitive, so it is false when the element is missing and always written.
    @XmlElement(name = "Enabled")
    protected boolean enabled;
    // required applies only to the schema. Nothing here stops a null status from being set or
    // read.
    @XmlElement(name = "Status", required = true)
    protected CredentialStatusEnum status;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String value) {
        this.userToken = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public XMLGregorianCalendar getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(XMLGregorianCalendar value) {
        this.validFrom = value;
    }

    public XMLGregorianCalendar getValidTo() {
        return validTo;
    }

    public void setValidTo(XMLGregorianCalendar value) {
        this.validTo = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public CredentialStatusEnum getStatus() {
        return status;
    }

    public void setStatus(CredentialStatusEnum value) {
        this.status = value;
    }
}
