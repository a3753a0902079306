/*
 * Holds the Change elements of one wrapper in a list that JAXB fills directly. Being nillable, a
 * null entry round-trips as an xsi:nil element.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of changes of the configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfChange", propOrder = {
    "change"
})
public class ArrayOfChange {

    @XmlElement(name = "Change", nillable = true)
    protected List<Change> change;

    // Returns the live list and creates an empty one on first use, so it never returns null. All
    // changes go through this list because no setter exists.
    public List<Change> getChange() {
        if (change == null) {
            change = new ArrayList<Change>();
        }
        return this.change;
    }

}
