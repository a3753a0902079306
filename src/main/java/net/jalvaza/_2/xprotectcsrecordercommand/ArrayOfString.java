/*
 * JAXB binding of a list of strings: unmarshalling fills one list, and callers read or change it
 * through a getter that creates the list on first use.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of strings, such as the names of presets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfString", propOrder = {
    "string"
})
public class ArrayOfString {

    // Because the element is nillable, an entry sent as an element marked nil arrives as a null
    // string in the list.
    @XmlElement(name = "string", nillable = true)
    protected List<String> string;

    // Returns the live list, so changes to it are what gets marshalled; it is never null, being
    // created empty on the first call.
    public List<String> getString() {
        if (string == null) {
            string = new ArrayList<String>();
        }
        return this.string;
    }

}
