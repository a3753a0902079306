/*
 * JAXB binding for the AccessController XML type. It adds no elements to those inherited from
 * AccessControllerInfoBase. It only collects attributes that no field maps, so they are kept when
 * a document is read and written again.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessController")
public class AccessController extends AccessControllerInfoBase {

    /**
     * Unmapped attributes are keyed by qualified name. Callers change them through the returned
     * map, since there is no setter.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
