package org.pellatec.ver10.device.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.pellatec.ver10.schema.OnvifVersion;

/**
 * A service of the device: its namespace, the address it answers on, its version and,
 * when asked for, its capabilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service", propOrder = {
    "namespace",
    "xAddr",
    "capabilities",
    "version",
    "any"
})
public class Service {

    @XmlElement(name = "Namespace", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String namespace;

    // Required, and typed anyURI only in the schema; the String itself is never checked as a URI.
    @XmlElement(name = "XAddr", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String xAddr;

    // Null when the response had no Capabilities element, so check before reading its content.
    @XmlElement(name = "Capabilities")
    protected Service.Capabilities capabilities;

    // Required. Its type comes from the schema package, which the Device interface lists among its
    // registries.
    @XmlElement(name = "Version", required = true)
    protected OnvifVersion version;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }

    public String getXAddr() {
        return xAddr;
    }

    public void setXAddr(String value) {
        this.xAddr = value;
    }

    public Service.Capabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(Service.Capabilities value) {
        this.capabilities = value;
    }

    public OnvifVersion getVersion() {
        return version;
    }

    public void setVersion(OnvifVersion value) {
        this.version = value;
    }

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // Created on first call, since there is no setter; extra elements are added through the
        // returned list.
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

    /**
     * The capabilities of the service, as the single element that the device sends.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Capabilities {

        // A single Object, not a list: it holds one child. That child is unmarshalled into its
        // class if the context knows it, and otherwise kept as a DOM element.
        @XmlAnyElement(lax = true)
        protected Object any;

        public Object getAny() {
            return any;
        }

        public void setAny(Object value) {
            this.any = value;
        }

    }

}
