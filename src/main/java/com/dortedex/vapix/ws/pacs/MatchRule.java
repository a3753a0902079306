/*
 * Couples a Field name string with a MatchOperator, marshalled as Field then Operator; the
 * operator is written as its XML string, such as Equal.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchRule", propOrder = {
    "field",
    "operator"
})
public class MatchRule {

    // Both elements are required by the schema, yet both setters store any value, null included.
    @XmlElement(name = "Field", required = true)
    protected String field;
    @XmlElement(name = "Operator", required = true)
    protected MatchOperator operator;

    public String getField() {
        return field;
    }

    public void setField(String value) {
        this.field = value;
    }

    public MatchOperator getOperator() {
        return operator;
    }

    public void setOperator(MatchOperator value) {
        this.operator = value;
    }

}
