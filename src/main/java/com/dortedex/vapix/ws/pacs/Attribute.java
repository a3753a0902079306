/*
 * All three fields map to XML attributes rather than child elements, so an instance marshals as a
 * single element with no content.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named value attached to an item of this service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attribute")
public class Attribute {

    /**
     * No name is given, so the XML attribute takes the field name, lower-case type, unlike the
     * capitalised Name and Value.
     */
    @XmlAttribute
    protected String type;

    /**
     * Required only in the schema; setName accepts null.
     */
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    @XmlAttribute(name = "Value")
    protected String value;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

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

}
