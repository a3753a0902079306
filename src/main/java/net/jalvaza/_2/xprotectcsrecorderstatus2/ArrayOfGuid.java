/*
 * JAXB binding of a sequence of guid elements, kept as plain strings, with no parsing or format
 * check of the ids.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of ids (GUIDs) of devices, events or hardware.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfGuid", propOrder = {
    "guid"
})
public class ArrayOfGuid {

    @XmlElement(name = "guid")
    protected List<String> guid;

    // Returns the live list, created empty on the first call; the entries it holds are what gets
    // marshalled.
    public List<String> getGuid() {
        if (guid == null) {
            guid = new ArrayList<String>();
        }
        return this.guid;
    }

}
