package com.dortedex.vapix.ws.axisio;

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
 * Fields are bound directly by JAXB, so renaming a field changes the propOrder entry it must
 * match; the XML element names come from the annotations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IoUser", propOrder = {
    "type",
    "token",
    "usage",
    "multiIo",
    "any"
})
public class IoUser {

    // Required elements are not checked on assignment; a null here marshals with no Type element
    // and is only caught by schema validation, if enabled.
    @XmlElement(name = "Type", required = true)
    protected String type;
    @XmlElement(name = "Token", required = true)
    protected String token;
    @XmlElement(name = "Usage", required = true)
    protected String usage;
    // A primitive boolean cannot tell an absent MultiIo from false; both read back as false.
    @XmlElement(name = "MultiIo")
    protected boolean multiIo;
    // Lax mode unmarshals unknown elements into bound classes when JAXB knows their names,
    // otherwise into DOM Element nodes.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Attributes with no typed field land here keyed by qualified name, so they survive a
    // read-then-write round trip.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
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

    /**
     * Gets the value of the usage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Sets the value of the usage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsage(String value) {
        this.usage = value;
    }

    /**
     * Gets the value of the multiIo property.
     * 
     */
    public boolean isMultiIo() {
        return multiIo;
    }

    /**
     * Sets the value of the multiIo property.
     * 
     */
    public void setMultiIo(boolean value) {
        this.multiIo = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * @return
     *     possible object is
     *     {@link Element }
     *     {@link Object }
     *     {@link List }{@code <}{@link Object }{@code >}
     *     
     */
    public List<Object> getAny() {
        // Created on first access, so callers never see null, and an empty list marshals as no
        // elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
