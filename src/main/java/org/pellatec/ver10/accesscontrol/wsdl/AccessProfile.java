/*
 * Binds the AccessProfile XML type, extending AccessProfileInfoBase with validity times, schedule
 * and authentication profile strings, attributes, nested AccessPolicy entries and an enabled flag.
 * JAXB fills the fields directly and writes them in propOrder after the inherited elements, so
 * Enabled comes after the policies. Repeated elements are reached only through lazily created live
 * lists.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessProfile", propOrder = {
    "validFrom",
    "validTo",
    "schedule",
    "authenticationProfile",
    "attribute",
    "accessPolicy",
    "enabled",
    "any"
})
public class AccessProfile extends AccessProfileInfoBase {

    // Held as an XMLGregorianCalendar and written in xs:dateTime lexical form. It is null when
    // ValidFrom is absent, and the element is then omitted on marshal.
    @XmlElement(name = "ValidFrom")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFrom;
    @XmlElement(name = "ValidTo")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validTo;
    @XmlElement(name = "Schedule")
    protected List<String> schedule;
    @XmlElement(name = "AuthenticationProfile")
    protected List<String> authenticationProfile;
    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;
    // Unlike the String lists beside it, each entry here is a whole nested AccessPolicy element.
    @XmlElement(name = "AccessPolicy")
    protected List<AccessPolicy> accessPolicy;
    // Primitive boolean: a missing Enabled reads as false, and the element is always written.
    @XmlElement(name = "Enabled")
    protected boolean enabled;
    // Collects trailing elements not matched by the fields above. Names known to the context
    // become bound objects; others stay DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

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

    public List<String> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return this.schedule;
    }

    public List<String> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<>();
        }
        return this.authenticationProfile;
    }

    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    // Creates the list on the first call so callers can add policies directly, since there is no
    // setter to replace it.
    public List<AccessPolicy> getAccessPolicy() {
        if (accessPolicy == null) {
            accessPolicy = new ArrayList<>();
        }
        return this.accessPolicy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<>();
        }
        return this.any;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
