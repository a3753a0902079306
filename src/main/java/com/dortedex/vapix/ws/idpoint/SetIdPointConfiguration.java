package com.dortedex.vapix.ws.idpoint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdPointConfiguration" type="{http://www.dortedex.com/vapix/ws/IdPoint}IdPointConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"idPointConfiguration"})
@XmlRootElement(name = "SetIdPointConfiguration")
public class SetIdPointConfiguration {

    // Required in the schema but not checked in code. An empty list still marshals, just without
    // any IdPointConfiguration children.
    @XmlElement(name = "IdPointConfiguration", required = true)
    protected List<IdPointConfiguration> idPointConfiguration;

    /**
     * Gets the value of the idPointConfiguration property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the idPointConfiguration property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getIdPointConfiguration().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdPointConfiguration }
     */
    public List<IdPointConfiguration> getIdPointConfiguration() {
        // Lazy creation means callers add items through this live list. Replacing the list is not
        // possible from outside the class.
        if (idPointConfiguration == null) {
            idPointConfiguration = new ArrayList<>();
        }
        return this.idPointConfiguration;
    }

}
