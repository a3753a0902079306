package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns a page of priority table entries.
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
 *         &lt;element name="NextStartReference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "nextStartReference", "priorityConfiguration" })
@XmlRootElement(name = "GetPriorityConfigurationListResponse")
public class GetPriorityConfigurationListResponse {

    // Pass this value as StartReference in the next GetPriorityConfigurationList call to continue
    // paging. Null means the device returned no further reference.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    // Holds only the entries of this page, and may be empty even when a NextStartReference is
    // present.
    @XmlElement(name = "PriorityConfiguration")
    protected List<PriorityConfiguration> priorityConfiguration;

    /**
     * reference to the next set of items to return.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextStartReference() {
        return nextStartReference;
    }

    /**
     * Sets the value of the nextStartReference property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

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
        // Null is replaced by an empty live list on first read. Entries keep document order.
        if (priorityConfiguration == null) {
            priorityConfiguration = new ArrayList<PriorityConfiguration>();
        }
        return this.priorityConfiguration;
    }

}
