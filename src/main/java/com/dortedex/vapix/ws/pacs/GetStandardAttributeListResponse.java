/*
 * Holds the Attribute entries of a GetStandardAttributeListResponse root element. JAXB binds the
 * field directly, and there is no setter, so the list is filled and read only through the getter.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "attribute"
})
@XmlRootElement(name = "GetStandardAttributeListResponse")
public class GetStandardAttributeListResponse {

    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;

    // Creates an empty list on the first call and returns that same live list on every later call.
    // The result is never null, and callers add entries to it directly.
    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
        }
        return this.attribute;
    }

}
