/*
 * Base JAXB type for access profile data. It adds a required Name and an optional Description
 * element, in that order, to the fields of DataEntity, with plain accessors that do no checks.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * Name and description of an access profile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessProfileInfoBase", propOrder = {
    "name",
    "description"
})
@XmlSeeAlso({
    // Registers both subclasses so a context given only this type can bind them.
    AccessProfile.class,
    AccessProfileInfo.class
})
public class AccessProfileInfoBase
    extends DataEntity
{

    // Required only in the schema; setName accepts null.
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
