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
 *         &lt;element name="RuleOperator" type="{http://www.pellatec.org/ver10/pacs}RuleOperator" maxOccurs="unbounded" minOccurs="0"/>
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
    "ruleOperator"
})
@XmlRootElement(name = "GetRuleOperatorsResponse")
public class GetRuleOperatorsResponse {

    // One entry per RuleOperator element. The schema sets minOccurs 0, so an empty list is a valid
    // response. JAXB binds this field directly because of field access.
    @XmlElement(name = "RuleOperator")
    protected List<RuleOperator> ruleOperator;

    /**
     * Gets the value of the ruleOperator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ruleOperator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRuleOperator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RuleOperator }
     * 
     * 
     */
    public List<RuleOperator> getRuleOperator() {
        // Created on first use so the getter never returns null. The list returned is the one JAXB
        // marshals, so there is no setter; fill it through add.
        if (ruleOperator == null) {
            ruleOperator = new ArrayList<RuleOperator>();
        }
        return this.ruleOperator;
    }

}
