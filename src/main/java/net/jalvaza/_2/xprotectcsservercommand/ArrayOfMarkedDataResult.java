/*
 * Holds one MarkedDataResult element per entry, in a list JAXB fills through the field. Nillable
 * lets a null entry be written as an xsi:nil element and read back as null.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of results of operations on marked data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMarkedDataResult", propOrder = {
    "markedDataResult"
})
public class ArrayOfMarkedDataResult {

    @XmlElement(name = "MarkedDataResult", nillable = true)
    protected List<MarkedDataResult> markedDataResult;

    // The first call creates an empty list, and later calls return that same live list, never
    // null. Without a setter, callers build the results by adding to it.
    public List<MarkedDataResult> getMarkedDataResult() {
        if (markedDataResult == null) {
            markedDataResult = new ArrayList<MarkedDataResult>();
        }
        return this.markedDataResult;
    }

}
