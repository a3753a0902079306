/*
 * JAXB binding of the arguments of a pan, tilt and zoom call, also used as the result of
 * ptzGetAbsolutePosition. In the XML every number pair comes before every flag pair, each as a
 * repeated element, and both kinds are read through lists created on first use.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Arguments of a pan, tilt and zoom command, as named numbers and named flags.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PTZArgs", propOrder = {
    "ptzPairDouble",
    "ptzPairBoolean"
})
public class PTZArgs {

    // Each PTZPairDouble element of the sequence becomes one entry, in the order it appears.
    @XmlElement(name = "PTZPairDouble")
    protected List<PTZPairDouble> ptzPairDouble;

    @XmlElement(name = "PTZPairBoolean")
    protected List<PTZPairBoolean> ptzPairBoolean;

    // Both getters return the live list; an empty list marshals no pair elements at all.
    public List<PTZPairDouble> getPTZPairDouble() {
        if (ptzPairDouble == null) {
            ptzPairDouble = new ArrayList<PTZPairDouble>();
        }
        return this.ptzPairDouble;
    }

    public List<PTZPairBoolean> getPTZPairBoolean() {
        if (ptzPairBoolean == null) {
            ptzPairBoolean = new ArrayList<PTZPairBoolean>();
        }
        return this.ptzPairBoolean;
    }

}
