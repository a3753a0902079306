/*
 * Binds a named priority configuration to XML, writing Name, DefaultPriority and a repeatable
 * DoorPriorityAction element in that fixed order after whatever the DataEntity base carries.
 */
package org.pellatec.ver10.doorcontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * A named set of priority levels and the door action of each.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorityConfiguration", propOrder = {
    "name",
    "defaultPriority",
    "doorPriorityAction"
})
public class PriorityConfiguration
    extends DataEntity
{

    // Name and DefaultPriority are marked required in the schema, but the setters still accept
    // null; with field access JAXB reads and writes these fields directly, not through the
    // accessors.
    @XmlElement(name = "Name", required = true)
    protected String name;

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

    // No setter exists for the list. The getter creates an empty ArrayList on its first call and
    // returns that live list, so callers add or remove actions on it and the marshalled output
    // follows.
    public List<DoorPriorityAction> getDoorPriorityAction() {
        if (doorPriorityAction == null) {
            doorPriorityAction = new ArrayList<DoorPriorityAction>();
        }
        return this.doorPriorityAction;
    }

}
