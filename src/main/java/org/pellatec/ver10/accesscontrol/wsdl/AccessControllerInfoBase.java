/*
 * Maps the AccessControllerInfoBase XML type to fields that JAXB reads and writes directly,
 * emitting Name, Description and AccessPoint elements in that order.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * Name, description and the tokens of the access points of an access controller; the token
 * comes from DataEntity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControllerInfoBase", propOrder = {
    "name",
    "description",
    "accessPoint"
})
@XmlSeeAlso({
    // Naming the subclasses lets a JAXB context built from this class bind AccessController and
    // AccessControllerInfo too.
    AccessController.class,
    AccessControllerInfo.class
})
public class AccessControllerInfoBase
    extends DataEntity
{

    // required only marks the schema element; setName still accepts null.
    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    @XmlElement(name = "AccessPoint")
    protected List<String> accessPoint;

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

    // There is no setter for this list. An absent element leaves the field null, and this getter
    // then creates an empty list and returns it live, so callers add tokens to it directly.
    public List<String> getAccessPoint() {
        if (accessPoint == null) {
            accessPoint = new ArrayList<String>();
        }
        return this.accessPoint;
    }

}
