/*
 * Binds the AccessPolicy XML type. It has no base class here, so its content is just the propOrder
 * sequence: authorization profile strings, attributes, schedule strings, the access point string,
 * then unrecognised elements. Lists are created lazily by their getters and edited in place.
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
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPolicy", propOrder = {
    "authorizationProfile",
    "attribute",
    "schedule",
    "accessPoint",
    "any"
})
public class AccessPolicy {

    @XmlElement(name = "AuthorizationProfile")
    protected List<String> authorizationProfile;
    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;
    @XmlElement(name = "Schedule")
    protected List<String> schedule;
    // The one required element in this type. Without schema validation, a missing AccessPoint
    // element still leaves this null.
    @XmlElement(name = "AccessPoint", required = true)
    protected String accessPoint;
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    // Never returns null. An absent list and an empty list both marshal to no AuthorizationProfile
    // elements.
    public List<String> getAuthorizationProfile() {
        if (authorizationProfile == null) {
            authorizationProfile = new ArrayList<>();
        }
        return this.authorizationProfile;
    }

    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    public List<String> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return this.schedule;
    }

    public String getAccessPoint() {
        return accessPoint;
    }

    public void setAccessPoint(String value) {
        this.accessPoint = value;
    }

    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<>();
        }
        return this.any;
    }

    // Attributes not mapped to any field land here keyed by qualified name, and they are written
    // back on marshal.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
