package com.dortedex.vapix.ws.eventloggerconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IgnoreFilter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IgnoreFilter", propOrder = {
    "keyValues",
    "uuiDs"
})
public class IgnoreFilter {

    // Same layout as AlarmFilter: repeated KeyValues elements come first, then the UUIDs, in
    // propOrder.
    @XmlElement(name = "KeyValues")
    protected List<KeyValue> keyValues;
    // Written after the KeyValues elements; an empty list writes no UUIDs element at all.
    @XmlElement(name = "UUIDs")
    protected List<String> uuiDs;
    // Required only in the schema; a null token is marshalled without the attribute.
    @XmlAttribute(required = true)
    protected String token;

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
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getKeyValues() {
        // Lazily created, so this getter never returns null; changes to the returned list go
        // straight into the object.
        if (keyValues == null) {
            keyValues = new ArrayList<KeyValue>();
        }
        return this.keyValues;
    }

    /**
     * Gets the value of the uuiDs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uuiDs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUUIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUUIDs() {
        // Same lazy creation; with no setter, the UUIDs are filled only by adding to this list.
        if (uuiDs == null) {
            uuiDs = new ArrayList<String>();
        }
        return this.uuiDs;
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
