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
 *         &lt;element name="AccessProfile" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}AccessProfile" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"accessProfile"})
@XmlRootElement(name = "SetAccessProfile")
public class SetAccessProfile {

    // Required with at least one occurrence in the schema, but nothing here checks the list size
    // before marshalling.
    @XmlElement(name = "AccessProfile", required = true)
    protected List<AccessProfile> accessProfile;

    /**
     * Gets the value of the accessProfile property. This accessor method returns a reference to the
     * live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * accessProfile property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getAccessProfile().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AccessProfile }
     */
    public List<AccessProfile> getAccessProfile() {
        // Lazy creation means the getter never returns null; fill the returned list directly,
        // since there is no setter to replace it.
        if (accessProfile == null) {
            accessProfile = new ArrayList<AccessProfile>();
        }
        return this.accessProfile;
    }
}
