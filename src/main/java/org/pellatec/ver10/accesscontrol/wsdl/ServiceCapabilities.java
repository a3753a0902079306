package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Capability description of the access control service.
 *
 * <p>Java class for ServiceCapabilities complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ServiceCapabilities"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="MaxLimit" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" /&gt;
 *       &lt;attribute name="DisableCredential" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="GetAccessPoint" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="SetAccessPoint" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="RemoveAccessPoint" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="GetArea" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="SetArea" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="RemoveArea" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="GetCredential" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="SetCredential" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="RemoveCredential" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="StandardAttributesSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="VendorAttributesSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;anyAttribute/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceCapabilities", propOrder = {"any"})
public class ServiceCapabilities {

    // Lax wildcard: unknown child elements are kept, as bound objects when JAXB knows their type
    // and as DOM elements otherwise, so content survives a read/write round trip.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Held in a long because the schema type is unsignedInt, whose top value 4294967295 does not
    // fit in an int; the setter accepts negatives and values above that, which would not be valid
    // unsignedInt text.
    @XmlAttribute(name = "MaxLimit", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long maxLimit;
    // Boxed Boolean so that an absent attribute reads as null, distinct from an explicit false;
    // callers must handle null before unboxing.
    @XmlAttribute(name = "DisableCredential")
    protected Boolean disableCredential;
    @XmlAttribute(name = "GetAccessPoint")
    protected Boolean getAccessPoint;
    @XmlAttribute(name = "SetAccessPoint")
    protected Boolean setAccessPoint;
    @XmlAttribute(name = "RemoveAccessPoint")
    protected Boolean removeAccessPoint;
    @XmlAttribute(name = "GetArea")
    protected Boolean getArea;
    @XmlAttribute(name = "SetArea")
    protected Boolean setArea;
    @XmlAttribute(name = "RemoveArea")
    protected Boolean removeArea;
    @XmlAttribute(name = "GetCredential")
    protected Boolean getCredential;
    @XmlAttribute(name = "SetCredential")
    protected Boolean setCredential;
    @XmlAttribute(name = "RemoveCredential")
    protected Boolean removeCredential;
    @XmlAttribute(name = "StandardAttributesSupported")
    protected Boolean standardAttributesSupported;
    @XmlAttribute(name = "VendorAttributesSupported")
    protected Boolean vendorAttributesSupported;
    // Catches attributes not bound above, keyed by qualified name; initialised eagerly, so it is
    // never null after construction.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the any property. This accessor method returns a reference to the live
     * list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * any property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>getAny().add(newItem);</pre>
     * <p>
     * <p>Objects of the following type(s) are allowed in the list {@link Object }
     */
    public List<Object> getAny() {
        // Created on first use, so an object that never had wildcard content writes no extra
        // elements.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the maxLimit property.
     */
    public long getMaxLimit() {
        // Defaults to 0 if never set, and 0 is still written because the primitive field always
        // has a value.
        return maxLimit;
    }

    /**
     * Sets the value of the maxLimit property.
     */
    public void setMaxLimit(long value) {
        this.maxLimit = value;
    }

    /**
     * Gets the value of the disableCredential property.
     */
    public Boolean isDisableCredential() {
        // Null means the attribute was absent; auto-unboxing this into a boolean throws
        // NullPointerException.
        return disableCredential;
    }

    /**
     * Sets the value of the disableCredential property.
     */
    public void setDisableCredential(Boolean value) {
        this.disableCredential = value;
    }

    /**
     * Gets the value of the getAccessPoint property.
     */
    public Boolean isGetAccessPoint() {
        return getAccessPoint;
    }

    /**
     * Sets the value of the getAccessPoint property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setGetAccessPoint(Boolean value) {
        this.getAccessPoint = value;
    }

    /**
     * Gets the value of the setAccessPoint property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isSetAccessPoint() {
        return setAccessPoint;
    }

    /**
     * Sets the value of the setAccessPoint property.
     */
    public void setSetAccessPoint(Boolean value) {
        this.setAccessPoint = value;
    }

    /**
     * Gets the value of the removeAccessPoint property.
     */
    public Boolean isRemoveAccessPoint() {
        return removeAccessPoint;
    }

    /**
     * Sets the value of the removeAccessPoint property.
     */
    public void setRemoveAccessPoint(Boolean value) {
        this.removeAccessPoint = value;
    }

    /**
     * Gets the value of the getArea property.
     */
    public Boolean isGetArea() {
        return getArea;
    }

    /**
     * Sets the value of the getArea property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setGetArea(Boolean value) {
        this.getArea = value;
    }

    /**
     * Gets the value of the setArea property.
     */
    public Boolean isSetArea() {
        return setArea;
    }

    /**
     * Sets the value of the setArea property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setSetArea(Boolean value) {
        this.setArea = value;
    }

    /**
     * Gets the value of the removeArea property.
     */
    public Boolean isRemoveArea() {
        return removeArea;
    }

    /**
     * Sets the value of the removeArea property.
     */
    public void setRemoveArea(Boolean value) {
        this.removeArea = value;
    }

    /**
     * Gets the value of the getCredential property.
     */
    public Boolean isGetCredential() {
        return getCredential;
    }

    /**
     * Sets the value of the getCredential property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setGetCredential(Boolean value) {
        this.getCredential = value;
    }

    /**
     * Gets the value of the setCredential property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isSetCredential() {
        return setCredential;
    }

    /**
     * Sets the value of the setCredential property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setSetCredential(Boolean value) {
        this.setCredential = value;
    }

    /**
     * Gets the value of the removeCredential property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isRemoveCredential() {
        return removeCredential;
    }

    /**
     * Sets the value of the removeCredential property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setRemoveCredential(Boolean value) {
        this.removeCredential = value;
    }

    /**
     * Gets the value of the standardAttributesSupported property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isStandardAttributesSupported() {
        return standardAttributesSupported;
    }

    /**
     * Sets the value of the standardAttributesSupported property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setStandardAttributesSupported(Boolean value) {
        this.standardAttributesSupported = value;
    }

    /**
     * Gets the value of the vendorAttributesSupported property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isVendorAttributesSupported() {
        return vendorAttributesSupported;
    }

    /**
     * Sets the value of the vendorAttributesSupported property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setVendorAttributesSupported(Boolean value) {
        this.vendorAttributesSupported = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     *
     * <p>the map is keyed by the name of the attribute and the value is the string value of the
     * attribute.
     *
     * <p>the map returned by this method is live, and you can add new attribute by updating the map
     * directly. Because of this design, there's no setter.
     *
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The same map instance is returned every time, so entries put here are written back out
        // as attributes.
        return otherAttributes;
    }
}
