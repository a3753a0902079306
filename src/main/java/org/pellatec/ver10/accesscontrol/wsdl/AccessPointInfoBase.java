/*
 * Maps the AccessPointInfoBase XML type onto six fields that JAXB binds directly and writes in
 * propOrder sequence. Name and Entity are required elements; the other four may be absent and then
 * stay null.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.pellatec.ver10.pacs.DataEntity;

/**
 * Fields shared by every access point: its name, the areas it leads from and to, and the
 * entity (a door, for example) that it controls.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointInfoBase", propOrder = {
    "name",
    "description",
    "areaFrom",
    "areaTo",
    "entityType",
    "entity"
})
@XmlSeeAlso({
    // Listing AccessPoint lets a JAXB context built from this class also bind that subclass.
    AccessPoint.class
})
public class AccessPointInfoBase
    extends DataEntity
{

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    @XmlElement(name = "AreaFrom")
    protected String areaFrom;

    @XmlElement(name = "AreaTo")
    protected String areaTo;

    /** Type of the entity behind the access point, a door for example. */
    @XmlElement(name = "EntityType")
    protected QName entityType;

    // Entity is required like Name, but neither setter rejects null. The required flag only
    // affects the schema mapping.
    @XmlElement(name = "Entity", required = true)
    protected String entity;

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

    public String getAreaFrom() {
        return areaFrom;
    }

    public void setAreaFrom(String value) {
        this.areaFrom = value;
    }

    public String getAreaTo() {
        return areaTo;
    }

    public void setAreaTo(String value) {
        this.areaTo = value;
    }

    // A QName carries both a namespace URI and a local part, so two entity types are equal only
    // when both parts match.
    public QName getEntityType() {
        return entityType;
    }

    public void setEntityType(QName value) {
        this.entityType = value;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }

}
