package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Token" type="{http://www.pellatec.org/ver10/schema}ReferenceToken"/&gt;
 *         &lt;element name="IdData" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}IdData" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="SourceToken" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" minOccurs="0"/&gt;
 *         &lt;element name="TargetToken" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" minOccurs="0"/&gt;
 *         &lt;element name="Action" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Environment" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}NameValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"token", "idData", "sourceToken", "targetToken", "action", "environment"})
@XmlRootElement(name = "RequestAccess")
public class RequestAccess {

    // Required by the schema, but nothing here enforces it; a null token is simply omitted when
    // marshalled, producing a document that fails schema validation.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Stays null until getIdData is called or unmarshalling sees an IdData element, so an
    // untouched request carries no IdData elements at all.
    @XmlElement(name = "IdData")
    protected List<IdData> idData;
    // Optional element; a null value leaves it out of the output rather than writing an empty
    // element.
    @XmlElement(name = "SourceToken")
    protected String sourceToken;
    @XmlElement(name = "TargetToken")
    protected String targetToken;
    // Free text in the schema, so no set of allowed values is checked here.
    @XmlElement(name = "Action")
    protected String action;
    // Zero or more name/value pairs, created lazily like idData; order in the list is the order
    // written to XML.
    @XmlElement(name = "Environment")
    protected List<NameValue> environment;

    /**
     * Gets the value of the token property.
     *
     * @return possible object is {@link String }
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is {@link String }
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the idData property. This accessor method returns a reference to the live
     * list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * idData property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getIdData().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link IdData }
     */
    public List<IdData> getIdData() {
        // Lazy creation means callers never see null, and an empty list marshals the same as an
        // absent one, since both produce no elements.
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        // The live field is returned, so additions by the caller are what get marshalled; there is
        // no copy to keep in sync.
        return this.idData;
    }

    /**
     * Gets the value of the sourceToken property.
     *
     * @return possible object is {@link String }
     */
    public String getSourceToken() {
        return sourceToken;
    }

    /**
     * Sets the value of the sourceToken property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSourceToken(String value) {
        this.sourceToken = value;
    }

    /**
     * Gets the value of the targetToken property.
     *
     * @return possible object is {@link String }
     */
    public String getTargetToken() {
        return targetToken;
    }

    /**
     * Sets the value of the targetToken property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTargetToken(String value) {
        this.targetToken = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return possible object is {@link String }
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the environment property. This accessor method returns a reference to the
     * live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * environment property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>getEnvironment().add(newItem);</pre>
     * <p>
     * <p>Objects of the following type(s) are allowed in the list {@link NameValue }
     */
    public List<NameValue> getEnvironment() {
        // Same lazy rule as getIdData: the first call installs an empty list that later calls keep
        // returning.
        if (environment == null) {
            environment = new ArrayList<NameValue>();
        }
        return this.environment;
    }
}
