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
 *         &lt;element name="AuthenticationProfile" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}AuthenticationProfile" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"authenticationProfile"})
@XmlRootElement(name = "SetAuthenticationProfile")
public class SetAuthenticationProfile {

    // The schema needs at least one AuthenticationProfile, but an empty list is allowed here and
    // writes no children.
    @XmlElement(name = "AuthenticationProfile", required = true)
    protected List<AuthenticationProfile> authenticationProfile;

    /**
     * Gets the value of the authenticationProfile property. This accessor method returns a
     * reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the authenticationProfile property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getAuthenticationProfile().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AuthenticationProfile }
     */
    public List<AuthenticationProfile> getAuthenticationProfile() {
        // Lazy creation keeps this getter free of null; the caller fills the same live list that
        // JAXB reads when marshalling.
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<AuthenticationProfile>();
        }
        return this.authenticationProfile;
    }
}
