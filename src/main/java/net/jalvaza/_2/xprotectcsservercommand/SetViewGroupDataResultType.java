package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The result of storing the data of a view group.
 * The text is kept as the server sends it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetViewGroupDataResultType")
public class SetViewGroupDataResultType {

    /**
     * Bound to the element's text, so any value the server sends is kept as a string.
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
