package com.dortedex.vapix.ws.eventloggerconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AlarmFilter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmFilter", propOrder = {
    "keyValues",
    "uuiDs"
})
public class AlarmFilter {

    // The element name is "KeyValues" although it holds a list, so each KeyValue entry is written
    // as its own repeated KeyValues element, in the order set by propOrder.
    @XmlElement(name = "KeyValues")
    protected List<KeyValue> keyValues;
    // "UUIDs" is written after every KeyValues element because of propOrder; an empty list writes
    // no UUIDs element at all.
    @XmlElement(name = "UUIDs")
    protected List<String> uuiDs;
    // Required only in the schema: JAXB does not reject a null token on marshal, so a filter sent
    // with no token gives XML that lacks the attribute.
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
        // The list is created lazily, so this getter never returns null, and a filter read from
        // XML with no KeyValues still reads as an empty list.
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
        // Same lazy creation as getKeyValues; adding to the returned list is the only way to set
        // UUIDs, since there is no setter.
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
