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
 *         &lt;element name="Credential" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}Credential" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"credential"})
@XmlRootElement(name = "SetCredential")
public class SetCredential {

    // At least one Credential is required by the schema, but this field does not enforce a minimum
    // size.
    @XmlElement(name = "Credential", required = true)
    protected List<Credential> credential;

    /**
     * Gets the value of the credential property. This accessor method returns a reference to the
     * live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * credential property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getCredential().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Credential }
     */
    public List<Credential> getCredential() {
        // Returns the live list, created on first call if absent, so callers add credentials in
        // place rather than through a setter.
        if (credential == null) {
            credential = new ArrayList<Credential>();
        }
        return this.credential;
    }
}
