/*
 * Holds KeyValue elements in order, in a list JAXB fills through the field. Because the element is
 * nillable, null entries are kept as xsi:nil elements.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of keys and values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfKeyValue", propOrder = {
    "keyValue"
})
public class ArrayOfKeyValue {

    @XmlElement(name = "KeyValue", nillable = true)
    protected List<KeyValue> keyValue;

    // Lazily creates the list and hands back the live instance, never null. Adding or removing
    // pairs happens on this list, since no setter is given.
    public List<KeyValue> getKeyValue() {
        if (keyValue == null) {
            keyValue = new ArrayList<KeyValue>();
        }
        return this.keyValue;
    }

}
