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
 * One factor of an authentication profile: which IdData is matched, with which operator and
 * operand.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdFactor", propOrder = {
    "idDataName",
    "idMatchOperatorName",
    "operatorValue",
    "any"
})
public class IdFactor {

    // Required by the schema, but nothing checks it when marshalling. A null here writes no
    // IdDataName element, and the message then breaks the schema.
    @XmlElement(name = "IdDataName", required = true)
    protected String idDataName;

    @XmlElement(name = "IdMatchOperatorName", required = true)
    protected String idMatchOperatorName;

    // Optional: a null leaves the OperatorValue element out of the message entirely.
    @XmlElement(name = "OperatorValue")
    protected String operatorValue;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getIdDataName() {
        return idDataName;
    }

    public void setIdDataName(String value) {
        this.idDataName = value;
    }

    public String getIdMatchOperatorName() {
        return idMatchOperatorName;
    }

    public void setIdMatchOperatorName(String value) {
        this.idMatchOperatorName = value;
    }

    public String getOperatorValue() {
        return operatorValue;
    }

    public void setOperatorValue(String value) {
        this.operatorValue = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // Created on first call so callers can add to it directly, since there is no setter. A
        // factor read with no extra elements keeps null here until then.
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
