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
    "token",
    "idData",
    "sourceToken",
    "targetToken",
    "action",
    "environment"
})
@XmlRootElement(name = "VerifyRequest")
public class VerifyRequest {

    // Required in the schema, but nothing in this class enforces it. A null token is marshalled by
    // simply leaving the element out.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Repeated element. It stays null until first read through getIdData, and an empty list
    // marshals to no IdData elements at all.
    @XmlElement(name = "IdData")
    protected List<IdData> idData;
    @XmlElement(name = "SourceToken")
    protected String sourceToken;
    @XmlElement(name = "TargetToken")
    protected String targetToken;
    @XmlElement(name = "Action")
    protected String action;
    // Repeated name/value pairs, created lazily just like idData. Callers add entries through the
    // getter because there is no setter.
    @XmlElement(name = "Environment")
    protected List<NameValue> environment;


    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is
     *              String
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the idData property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idData property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdData().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdData }
     */
    public List<IdData> getIdData() {
        // Lazy creation means the getter never returns null, even on an instance that was just
        // unmarshalled and had no IdData elements.
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        return this.idData;
    }

    /**
     * Gets the value of the sourceToken property.
     *
     * @return possible object is
     * String
     */
    public String getSourceToken() {
        return sourceToken;
    }

    /**
     * Sets the value of the sourceToken property.
     *
     * @param value allowed object is
     *              String
     */
    public void setSourceToken(String value) {
        this.sourceToken = value;
    }

    /**
     * Gets the value of the targetToken property.
     *
     * @return possible object is
     * String
     */
    public String getTargetToken() {
        return targetToken;
    }

    /**
     * Sets the value of the targetToken property.
     *
     * @param value allowed object is
     *              String
     */
    public void setTargetToken(String value) {
        this.targetToken = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return possible object is
     * String
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value allowed object is
     *              String
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the environment property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the environment property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnvironment().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValue }
     */
    public List<NameValue> getEnvironment() {
        // Same lazy pattern as getIdData: the first call creates and keeps an empty list, so later
        // calls return that same instance.
        if (environment == null) {
            environment = new ArrayList<NameValue>();
        }
        return this.environment;
    }

}
