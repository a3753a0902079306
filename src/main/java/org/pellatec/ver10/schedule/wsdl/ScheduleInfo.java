/*
 * Base type with a name and an optional description, bound after the fields inherited from
 * DataEntity; Schedule extends it.
 */
package org.pellatec.ver10.schedule.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * Name and description of a schedule.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleInfo", propOrder = {
    "name",
    "description"
})
@XmlSeeAlso({
    // Listing the subclass here lets a context built from ScheduleInfo bind Schedule too, so a
    // Schedule held where a ScheduleInfo is expected keeps its own type in the XML.
    Schedule.class
})
public class ScheduleInfo
    extends DataEntity
{

    // required only marks the element as mandatory in the schema; the setter still accepts null.
    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
