/*
 * Maps the GetRuleOperatorsResponse root element to a list of RuleOperator entries, one per
 * repeated child element.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ruleOperator"
})
@XmlRootElement(name = "GetRuleOperatorsResponse")
public class GetRuleOperatorsResponse {

    @XmlElement(name = "RuleOperator")
    protected List<RuleOperator> ruleOperator;


    // Creates the list when it is null and returns the live instance, so callers never get null
    // and changes persist in this object.
    public List<RuleOperator> getRuleOperator() {
        if (ruleOperator == null) {
            ruleOperator = new ArrayList<RuleOperator>();
        }
        return this.ruleOperator;
    }

}
