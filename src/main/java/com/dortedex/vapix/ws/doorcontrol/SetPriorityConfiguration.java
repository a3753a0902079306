package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PriorityConfiguration" type="{http://www.dortedex.com/vapix/ws/DoorControl}PriorityConfiguration" maxOccurs="unbounded"/>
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
    "priorityConfiguration"
})
@XmlRootElement(name = "SetPriorityConfiguration")
public class SetPriorityConfiguration {

    // The schema has no minOccurs here, so at least one PriorityConfiguration is expected. An
    // empty list still marshals without complaint, because nothing in this class checks the count.
    @XmlElement(name = "PriorityConfiguration", required = true)
    protected List<PriorityConfiguration> priorityConfiguration;

    /**
     * Gets the value of the priorityConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priorityConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPriorityConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PriorityConfiguration }
     * 
     * 
     */
    public List<PriorityConfiguration> getPriorityConfiguration() {
        // Lazy creation means getPriorityConfiguration() never returns null. This is also the only
        // way to fill the list, since the class has no setter.
        if (priorityConfiguration == null) {
            priorityConfiguration = new ArrayList<PriorityConfiguration>();
        }
        // The live list is returned, so entries added by a caller are the ones that get sent.
        return this.priorityConfiguration;
    }

}
