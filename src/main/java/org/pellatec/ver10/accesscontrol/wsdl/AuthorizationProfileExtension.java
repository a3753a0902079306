package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extension point of the schema; holds whatever the device adds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationProfileExtension", propOrder = {
    "any"
})
public class AuthorizationProfileExtension {

    // Stays null until getAny or unmarshalling fills it. A null or empty list marshals no
    // elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // No setter exists, so content is changed only through this list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
