/*
 * Maps the IdDataConfiguration XML type onto fields, which JAXB reads and writes directly through
 * field access. The type carries a required token attribute, zero or more Configuration child
 * elements and any attributes the schema does not name. Application code reaches these only
 * through the accessors, and the list is created lazily.
 */
package com.dortedex.vapix.ws.idpoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import com.dortedex.vapix.ws.config.Configuration;

/**
 * Configuration of how an identification point reads one kind of IdData, as settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdDataConfiguration", propOrder = {
    "configuration"
})
public class IdDataConfiguration {

    // Stays null until getConfiguration or unmarshalling fills it; whether null or empty, it
    // marshals to no Configuration elements.
    @XmlElement(name = "Configuration")
    protected List<Configuration> configuration;

    // required = true is not checked by setToken, which accepts null.
    @XmlAttribute(required = true)
    protected String token;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public List<Configuration> getConfiguration() {
        // There is no setter, so callers add entries to the list this returns and those entries
        // are what gets marshalled.
        if (configuration == null) {
            configuration = new ArrayList<Configuration>();
        }
        return this.configuration;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
