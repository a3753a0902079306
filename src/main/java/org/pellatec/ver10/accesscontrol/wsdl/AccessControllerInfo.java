/*
 * Binds the AccessControllerInfo XML type as AccessControllerInfoBase plus a map for unmapped
 * attributes. The content is the inherited elements only, and extra attributes are carried across
 * unmarshal and marshal unchanged.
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
@XmlType(name = "AccessControllerInfo")
public class AccessControllerInfo extends AccessControllerInfoBase {

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
