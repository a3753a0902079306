/*
 * Holds MarkedData elements in a list that JAXB fills through the field. A null entry is allowed
 * and travels as an xsi:nil element because the element is nillable.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of marked data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMarkedData", propOrder = {
    "markedData"
})
public class ArrayOfMarkedData {

    @XmlElement(name = "MarkedData", nillable = true)
    protected List<MarkedData> markedData;

    // Returns the same live list on every call, creating it empty the first time, so it is never
    // null. Entries are added through it, as there is no setter.
    public List<MarkedData> getMarkedData() {
        if (markedData == null) {
            markedData = new ArrayList<MarkedData>();
        }
        return this.markedData;
    }

}
