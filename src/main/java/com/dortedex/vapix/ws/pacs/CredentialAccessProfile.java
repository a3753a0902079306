package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Links a credential to an access profile, optionally for a limited period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialAccessProfile", propOrder = {
    "validFrom",
    "validTo",
    "accessProfile",
    "any"
})
public class CredentialAccessProfile {

    // A null bound is left out of the marshalled XML rather than sent as an empty element.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;

    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;

    // required only marks the element in the schema; JAXB accepts a null here on both marshal and
    // unmarshal unless a schema is set for validation.
    @XmlElement(name = "AccessProfile", required = true)
    protected String accessProfile;

    // Last in propOrder, so open content always follows AccessProfile in the XML.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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

    public String getAccessProfile() {
        return accessProfile;
    }

    public void setAccessProfile(String value) {
        this.accessProfile = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // There is no setter, so callers add content through the list returned here.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
