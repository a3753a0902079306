package com.dortedex.vapix.ws.eventloggerconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Declaration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Declaration", propOrder = {
    "uuid",
    "globalDeclarationID",
    "property",
    "keyValues",
    "tags"
})
public class Declaration {

    // Required in the schema but may still be null in Java; nothing here checks it before
    // marshalling.
    @XmlElement(name = "UUID", required = true)
    protected String uuid;
    // A primitive int defaults to 0, so an unset ID is written as 0 and cannot be told apart from
    // a real 0.
    @XmlElement(name = "GlobalDeclarationID")
    protected int globalDeclarationID;
    // A primitive boolean defaults to false and is always marshalled, even when it was never set.
    @XmlElement(name = "Property")
    protected boolean property;
    // Holds DeclKeyValue, not the KeyValue type the filters use, so a Declaration's entries cannot
    // be copied straight into a filter list.
    @XmlElement(name = "KeyValues")
    protected List<DeclKeyValue> keyValues;
    // Tags is one string, not a list; it is required, so marshalling a null writes XML that omits
    // a required element.
    @XmlElement(name = "Tags", required = true)
    protected String tags;
    @XmlAttribute(required = true)
    protected String token;

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUUID() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUUID(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the globalDeclarationID property.
     * 
     */
    public int getGlobalDeclarationID() {
        return globalDeclarationID;
    }

    /**
     * Sets the value of the globalDeclarationID property.
     * 
     */
    public void setGlobalDeclarationID(int value) {
        this.globalDeclarationID = value;
    }

    /**
     * Gets the value of the property property.
     * 
     */
    public boolean isProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     */
    public void setProperty(boolean value) {
        this.property = value;
    }

    /**
     * Gets the value of the keyValues property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyValues property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getKeyValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeclKeyValue }
     * 
     * 
     */
    public List<DeclKeyValue> getKeyValues() {
        // Lazily created so callers always get a live, non-null list, even after reading XML with
        // no KeyValues.
        if (keyValues == null) {
            keyValues = new ArrayList<DeclKeyValue>();
        }
        return this.keyValues;
    }

    /**
     * Gets the value of the tags property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTags(String value) {
        this.tags = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

}
