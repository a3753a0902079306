/*
 * Base type with a required name and an optional description, bound after the DataEntity fields;
 * User extends it.
 */
package org.pellatec.ver10.user.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * Name and description of a user.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserInfo", propOrder = {
    "name",
    "description"
})
@XmlSeeAlso({
    // Lets a context built from UserInfo bind User as well, so a User placed where a UserInfo is
    // expected is written with its own type.
    User.class
})
public class UserInfo
    extends DataEntity
{

    // required only marks the element as mandatory in the schema; null can still be set.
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
