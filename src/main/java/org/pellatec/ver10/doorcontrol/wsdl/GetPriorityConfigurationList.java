package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Acquisition of all existing priority table entries subject to paging.
 * The optional Limit parameter gives the maximum number of entries to return. 
 * Paging is mandatory. 
 * The optional StartReference parameter originates from an earlier call to any of the Get operation methods. 
 * A device shall support paging and return a StartReference value in any of the Get operation methods when the result set could not be returned in a single response.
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
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="StartReference" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "limit", "startReference" })
@XmlRootElement(name = "GetPriorityConfigurationList")
public class GetPriorityConfigurationList {

    // Integer, not int, so an unset limit stays null and the Limit element is omitted. Zero or
    // negative values are not rejected here.
    @XmlElement(name = "Limit")
    protected Integer limit;
    // Null on a first request. To fetch the next page, set it to the NextStartReference from the
    // previous response.
    @XmlElement(name = "StartReference")
    protected String startReference;

    /**
     * maximum number of entries to return.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setLimit(Integer value) {
        this.limit = value;
    }

    /**
     * reference to the next set of items to return.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStartReference() {
        return startReference;
    }

    /**
     * Sets the value of the startReference property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStartReference(String value) {
        this.startReference = value;
    }

}
