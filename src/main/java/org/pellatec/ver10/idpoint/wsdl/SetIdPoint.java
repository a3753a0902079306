package org.pellatec.ver10.idpoint.wsdl;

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
 *         &lt;element ref="{http://www.pellatec.org/ver10/idpoint/wsdl}IdPoint" maxOccurs="unbounded"/>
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
    "idPoint"
})
@XmlRootElement(name = "SetIdPoint")
public class SetIdPoint {

    // The element is declared by ref to the global IdPoint element, so it serialises under that
    // element's name and namespace. Because maxOccurs is unbounded with no minOccurs, the schema
    // needs at least one IdPoint.
    @XmlElement(name = "IdPoint", required = true)
    protected List<IdPoint> idPoint;

    /**
     * Gets the value of the idPoint property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idPoint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdPoint }
     * 
     * 
     * @return
     *     The value of the idPoint property.
     */
    public List<IdPoint> getIdPoint() {
        // The list is created lazily, so callers always get a non-null live list; fill it with
        // add, since the class has no setter.
        if (idPoint == null) {
            idPoint = new ArrayList<IdPoint>();
        }
        return this.idPoint;
    }

}
