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
 *         &lt;element name="IdDataConfiguration" type="{http://www.dortedex.com/vapix/ws/IdPoint}IdDataConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"idDataConfiguration"})
@XmlRootElement(name = "SetIdDataConfiguration")
public class SetIdDataConfiguration {

    // Required in the schema. Nothing here enforces it, so leaving the list empty produces a
    // request with no IdDataConfiguration children.
    @XmlElement(name = "IdDataConfiguration", required = true)
    protected List<IdDataConfiguration> idDataConfiguration;

    /**
     * Gets the value of the idDataConfiguration property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the idDataConfiguration property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getIdDataConfiguration().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdDataConfiguration }
     */
    public List<IdDataConfiguration> getIdDataConfiguration() {
        // Lazy creation keeps the getter non-null. It is the only way to fill the list, because
        // the class has no setter.
        if (idDataConfiguration == null) {
            idDataConfiguration = new ArrayList<>();
        }
        return this.idDataConfiguration;
    }

}
