/*
 * Maps the IdPointConfiguration XML type onto fields. It holds a required DeviceUUID element, then
 * IdDataConfiguration elements that hold plain strings, then Configuration elements. It also
 * carries a required token attribute and any attributes the schema does not name. The propOrder
 * fixes the order in which JAXB writes the three child elements. The two lists are created lazily
 * by their getters, which are the only way to change them.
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
 * Configuration of an identification point: the device it belongs to, the tokens of its IdData
 * configurations and its settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdPointConfiguration", propOrder = {
    "deviceUUID",
    "idDataConfiguration",
    "configuration"
})
public class IdPointConfiguration {

    @XmlElement(name = "DeviceUUID", required = true)
    protected String deviceUUID;

    // Each entry is a bare string marshalled as its own IdDataConfiguration element; objects of
    // the IdDataConfiguration class are not nested here.
    @XmlElement(name = "IdDataConfiguration")
    protected List<String> idDataConfiguration;

    @XmlElement(name = "Configuration")
    protected List<Configuration> configuration;

    // Required only in the schema; setToken accepts null.
    @XmlAttribute(required = true)
    protected String token;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String value) {
        this.deviceUUID = value;
    }

    public List<String> getIdDataConfiguration() {
        // The first call replaces a null field with an empty list and later calls return that same
        // list, so additions through it are marshalled.
        if (idDataConfiguration == null) {
            idDataConfiguration = new ArrayList<String>();
        }
        return this.idDataConfiguration;
    }

    public List<Configuration> getConfiguration() {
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
