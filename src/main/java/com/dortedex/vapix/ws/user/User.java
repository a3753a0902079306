package com.dortedex.vapix.ws.user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.pellatec.ver10.pacs.Attribute;

/**
 * A user: the base fields plus named attributes, such as the first and last name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {
    "attribute",
    "extension"
})
public class User
    extends UserInfo
{

    // The order of this list is the order of the Attribute elements in the XML.
    @XmlElement(name = "Attribute")
    protected List<Attribute> attribute;

    // A single optional element, not an open any list; a null leaves Extension out.
    @XmlElement(name = "Extension")
    protected UserExtension extension;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public List<Attribute> getAttribute() {
        // There is no setter, so callers add attributes through the list returned here.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

    public UserExtension getExtension() {
        return extension;
    }

    public void setExtension(UserExtension value) {
        this.extension = value;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
