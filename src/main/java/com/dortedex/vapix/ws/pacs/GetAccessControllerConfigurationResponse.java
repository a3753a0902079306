package com.dortedex.vapix.ws.pacs;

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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AccessControllerConfiguration" type="{http://www.pellatec.org/ver10/pacs/types}AccessControllerConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessControllerConfiguration"
})
@XmlRootElement(name = "GetAccessControllerConfigurationResponse")
public class GetAccessControllerConfigurationResponse {

    // Zero or more entries. An absent element and an empty result look the same to callers.
    @XmlElement(name = "AccessControllerConfiguration")
    protected List<AccessControllerConfiguration> accessControllerConfiguration;

    /**
     * Gets the value of the accessControllerConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessControllerConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessControllerConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessControllerConfiguration }
     * 
     * 
     */
    public List<AccessControllerConfiguration> getAccessControllerConfiguration() {
        // The list is created on first access, so the getter never returns null, even when the
        // response had no entries.
        if (accessControllerConfiguration == null) {
            accessControllerConfiguration = new ArrayList<AccessControllerConfiguration>();
        }
        // This returns the field itself, not a snapshot.
        return this.accessControllerConfiguration;
    }

}
