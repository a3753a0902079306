package com.dortedex.vapix.ws.config;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * One configuration setting of a device object, as a name and a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Configuration", propOrder = {
    "name",
    "value"
})
public class Configuration {

    // required only shapes the schema. The setter accepts null, and marshalling then writes no
    // Name element.
    @XmlElement(name = "Name", required = true)
    protected String name;

    // Optional: a null value writes no Value element.
    @XmlElement(name = "Value")
    protected String value;

    // Created with the object, so the getter never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
