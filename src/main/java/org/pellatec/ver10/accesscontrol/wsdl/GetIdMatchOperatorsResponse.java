package org.pellatec.ver10.accesscontrol.wsdl;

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
 *         &lt;element name="IdMatchOperator" type="{http://www.pellatec.org/ver10/pacs}IdMatchOperator" maxOccurs="unbounded" minOccurs="0"/>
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
    "idMatchOperator"
})
@XmlRootElement(name = "GetIdMatchOperatorsResponse")
public class GetIdMatchOperatorsResponse {

    // Maps each IdMatchOperator element. The schema allows none, so an empty or null list is still
    // a valid response. JAXB reads this field itself, not the getter.
    @XmlElement(name = "IdMatchOperator")
    protected List<IdMatchOperator> idMatchOperator;

    /**
     * Gets the value of the idMatchOperator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idMatchOperator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdMatchOperator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdMatchOperator }
     * 
     * 
     */
    public List<IdMatchOperator> getIdMatchOperator() {
        // The first call creates the list, so the result is never null and edits to it are what
        // gets marshalled. With no setter, replacing the contents means clearing and refilling
        // this list.
        if (idMatchOperator == null) {
            idMatchOperator = new ArrayList<IdMatchOperator>();
        }
        return this.idMatchOperator;
    }

}
