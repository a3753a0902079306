/*
 * Binds the Area XML type. After the elements of AreaInfoBase it writes any Attribute elements and
 * then an optional Extension. Unmapped attributes are kept in otherAttributes.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Area", propOrder = {
    "attribute",
    "extension"
})
public class Area extends AreaInfoBase {

    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;
    // A single optional element: null means no Extension is written.
    @XmlElement(name = "Extension")
    protected AreaExtension extension;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    // Lazily creates the list. Change the Attribute elements by mutating the returned list, since
    // no setter exists.
    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    public AreaExtension getExtension() {
        return extension;
    }

    public void setExtension(AreaExtension value) {
        this.extension = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
