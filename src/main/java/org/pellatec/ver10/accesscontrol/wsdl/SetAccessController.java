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
 *         &lt;element name="AccessController" type="{http://www.pellatec.org/ver10/accesscontrol/wsdl}AccessController" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"accessController"})
@XmlRootElement(name = "SetAccessController")
public class SetAccessController {

    // The schema demands at least one element, but an empty list is accepted here and simply
    // writes none.
    @XmlElement(name = "AccessController", required = true)
    protected List<AccessController> accessController;

    /**
     * Gets the value of the accessController property. This accessor method returns a reference to
     * the live list, not a snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * accessController property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>getAccessController().add(newItem);</pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link AccessController }
     */
    public List<AccessController> getAccessController() {
        // Lazy creation keeps the getter null-free; the returned list is the one JAXB reads when
        // marshalling, so fill it before marshalling.
        if (accessController == null) {
            accessController = new ArrayList<AccessController>();
        }
        return this.accessController;
    }
}
