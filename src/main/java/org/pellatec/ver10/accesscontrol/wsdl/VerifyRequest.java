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
@XmlRootElement(name = "VerifyRequest")
public class VerifyRequest {

    // Required by the schema but not enforced; a null token is left out when marshalled and the
    // document fails validation.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Left null until getIdData is called or IdData elements arrive in unmarshalled input.
    @XmlElement(name = "IdData")
    protected List<IdData> idData;
    // Optional element; null leaves it out entirely rather than writing an empty element.
    @XmlElement(name = "SourceToken")
    protected String sourceToken;
    @XmlElement(name = "TargetToken")
    protected String targetToken;
    // Plain string in the schema, so the value is not checked against any fixed set here.
    @XmlElement(name = "Action")
    protected String action;
    // Name/value pairs in list order, created lazily the same way as idData.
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
        // Callers never see null here; an empty list and a missing one both marshal to no IdData
        // elements.
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        // Returns the field itself rather than a copy, so edits by the caller change what gets
        // sent.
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
        // Same lazy rule as getIdData: the first call installs a list that every later call
        // returns.
        if (environment == null) {
            environment = new ArrayList<NameValue>();
        }
        return this.environment;
    }
}
