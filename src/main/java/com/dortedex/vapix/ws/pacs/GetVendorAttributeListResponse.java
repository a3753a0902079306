/*
 * Holds the Attribute entries of a GetVendorAttributeListResponse root element. JAXB binds the
 * field directly, and the missing setter means the list is reached only through the getter.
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
@XmlRootElement(name = "GetVendorAttributeListResponse")
public class GetVendorAttributeListResponse {

    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;

    // Builds the list lazily on the first call, then always returns the same live list. A caller
    // never sees null, and changes made to the returned list are what gets marshalled.
    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<org.pellatec.ver10.pacs.Attribute>();
        }
        return this.attribute;
    }

}
