/*
 * Maps four match operators to the exact strings used in XML. value() gives a constant's string,
 * and fromValue turns a string back into its constant.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MatchOperator")
@XmlEnum
public enum MatchOperator {

    @XmlEnumValue("Equal")
    EQUAL("Equal"),
    @XmlEnumValue("NotEqual")
    NOT_EQUAL("NotEqual"),
    @XmlEnumValue("Subset")
    SUBSET("Subset"),
    @XmlEnumValue("Intersection")
    INTERSECTION("Intersection");
    private final String value;

    MatchOperator(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares exactly, case included. For example,
     * "NotEqual" gives NOT_EQUAL, while "notequal" or null throws IllegalArgumentException
     * carrying that input.
     */
    public static MatchOperator fromValue(String v) {
        for (MatchOperator c: MatchOperator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
