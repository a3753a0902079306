package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The field that a search of marked data sorts by.
 * The text is kept as the server sends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortOrderOption")
public class SortOrderOption {

    /**
     * Bound to the element's text; a value the server adds later still fits, as a plain string.
     */
    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
