package org.pellatec.ver10.idpoint.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * The feedback profile that an identification point shows to the person in front of it; the
 * text is kept as the device sends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdPointFeedback")
public class IdPointFeedback {

    @XmlValue
    protected String value;

    /**
     * The map is built at construction, so the getter never returns null. Unbound attributes land
     * here.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Attributes that the schema does not name; the live map, never null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
