/*
 * Data type PriorityConfiguration that extends DataEntity and adds a required Name, a required
 * DefaultPriority and any number of DoorPriorityAction entries, written in that order. Without
 * @XmlRootElement it appears only nested inside other elements.
 */
package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorityConfiguration", propOrder = {
        "name",
        "defaultPriority",
        "doorPriorityAction"
})
public class PriorityConfiguration
        extends DataEntity {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // DefaultPriority is kept as a plain string, with no parsing or range check.
    @XmlElement(name = "DefaultPriority", required = true)
    protected String defaultPriority;
    @XmlElement(name = "DoorPriorityAction")
    protected List<DoorPriorityAction> doorPriorityAction;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDefaultPriority() {
        return defaultPriority;
    }

    public void setDefaultPriority(String value) {
        this.defaultPriority = value;
    }

    // Creates the list on first use; add DoorPriorityAction entries to it directly, since there is
    // no setter.
    public List<DoorPriorityAction> getDoorPriorityAction() {
        if (doorPriorityAction == null) {
            doorPriorityAction = new ArrayList<DoorPriorityAction>();
        }
        return this.doorPriorityAction;
    }

}
