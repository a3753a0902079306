package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of the devices that are disabled.
 * Its content is kept as the server sends it, in the any list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeviceDisabledInfo", propOrder = {
    "any"
})
public class ArrayOfDeviceDisabledInfo {

    // Bound by field with no setter, so callers use getAny. Lax binds known elements and keeps
    // unknown ones as DOM.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Elements of the open content, as JAXB objects where the context knows them and as DOM
     * elements otherwise. The live list is returned.
     */
    public List<Object> getAny() {
        // Lazy creation means callers never see null. An empty list writes nothing.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
