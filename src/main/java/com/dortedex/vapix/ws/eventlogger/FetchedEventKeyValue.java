/*
 * Holds one key, its optional value and any number of Tags elements from a fetched event, in the
 * order Key, Value, Tags.
 */
package com.dortedex.vapix.ws.eventlogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A key and its value in a fetched event, with the tags of the pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchedEventKeyValue", propOrder = {
    "key",
    "value",
    "tags"
})
public class FetchedEventKeyValue {

    @XmlElement(name = "Key", required = true)
    protected String key;

    @XmlElement(name = "Value")
    protected String value;

    // Each tag is its own repeated Tags element; the list has no setter.
    @XmlElement(name = "Tags")
    protected List<String> tags;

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

    // Creates the tag list on first call and returns it live, so a pair without tags yields an
    // empty list and added tags are marshalled.
    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

}
