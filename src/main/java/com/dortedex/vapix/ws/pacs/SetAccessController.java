/*
 * JAXB request element SetAccessController holding one or more AccessController objects, each
 * marshalled as an AccessController child.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessController"
})
@XmlRootElement(name = "SetAccessController")
public class SetAccessController {

    @XmlElement(name = "AccessController", required = true)
    protected List<AccessController> accessController;

    // Returns the live list, creating it on first use; with no setter, callers add controllers to
    // this list before marshalling.
    public List<AccessController> getAccessController() {
        if (accessController == null) {
            accessController = new ArrayList<AccessController>();
        }
        return this.accessController;
    }

}
