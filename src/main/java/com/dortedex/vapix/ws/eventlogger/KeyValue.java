/*
 * Maps one Key element and an optional Value element from a logged event or alarm onto two string
 * fields with plain accessors.
 */
package com.dortedex.vapix.ws.eventlogger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A key and its value in a logged event or alarm.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyValue", propOrder = {
    "key",
    "value"
})
public class KeyValue {

    // Marked required for the schema, yet the field starts null until it is set or unmarshalled.
    @XmlElement(name = "Key", required = true)
    protected String key;

    @XmlElement(name = "Value")
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
