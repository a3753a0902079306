package org.pellatec.ver10.accesscontrol.wsdl;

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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AccessPoint" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}AccessPoint" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"accessPoint"})
@XmlRootElement(name = "SetAccessPoint")
public class SetAccessPoint {

    // At least one element is required by the schema, yet an empty list is not rejected here and
    // marshals to an element with no children.
    @XmlElement(name = "AccessPoint", required = true)
    protected List<AccessPoint> accessPoint;

    /**
     * Gets the value of the accessPoint property. This accessor method returns a reference to the
     * live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * accessPoint property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getAccessPoint().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AccessPoint }
     */
    public List<AccessPoint> getAccessPoint() {
        // After the first call the field is never null again, and the caller's changes to the
        // returned list are what get marshalled.
        if (accessPoint == null) {
            accessPoint = new ArrayList<AccessPoint>();
        }
        return this.accessPoint;
    }
}
