package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * An operator that the device can use to match IdData; IdFactor names it by Name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdMatchOperator", propOrder = {
    "name",
    "any"
})
public class IdMatchOperator {

    // Required, yet unchecked on marshal. A null writes no Name element, and IdFactor then has
    // nothing to refer to.
    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    // Attributes outside the schema are read into this map and written out again, so they survive
    // a round trip.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // Created on first call, since there is no setter; extra elements are added through the
        // returned list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
