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
 *         &lt;element name="NextStartReference" type="{http://www.pellatec.org/ver10/schema}ReferenceToken" minOccurs="0"/>
 *         &lt;element name="AccessController" type="{http://www.pellatec.org/ver10/pacs/types}AccessController" maxOccurs="unbounded" minOccurs="0"/>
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
    "nextStartReference",
    "accessController"
})
@XmlRootElement(name = "GetAccessControllerListResponse")
public class GetAccessControllerListResponse {

    // Null when the element is absent, meaning no continuation token was given.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Zero or more entries may appear.
    @XmlElement(name = "AccessController")
    protected List<AccessController> accessController;

    /**
     * Gets the value of the nextStartReference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNextStartReference() {
        // Null when the response carried no NextStartReference.
        return nextStartReference;
    }

    /**
     * Sets the value of the nextStartReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    /**
     * Gets the value of the accessController property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessController property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessController().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessController }
     * 
     * 
     */
    public List<AccessController> getAccessController() {
        // The list is created lazily, so callers get an empty list instead of null.
        if (accessController == null) {
            accessController = new ArrayList<AccessController>();
        }
        // This is the live list backing this object.
        return this.accessController;
    }

}
