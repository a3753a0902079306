package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the requested priority table entries.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PriorityConfiguration" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}PriorityConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "priorityConfiguration" })
@XmlRootElement(name = "GetPriorityConfigurationResponse")
public class GetPriorityConfigurationResponse {

    // Zero or more entries, so an empty response is valid and leaves this field null until read.
    @XmlElement(name = "PriorityConfiguration")
    protected List<PriorityConfiguration> priorityConfiguration;

    /**
     * Gets the value of the priorityConfiguration property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the priorityConfiguration property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPriorityConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PriorityConfiguration }
     * 
     * 
     */
    public List<PriorityConfiguration> getPriorityConfiguration() {
        // Created on first access and returned as the same live list afterwards. Entries keep
        // document order.
        if (priorityConfiguration == null) {
            priorityConfiguration = new ArrayList<PriorityConfiguration>();
        }
        return this.priorityConfiguration;
    }

}
