package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A scope of the device: a URI that describes it (its name, location or hardware, for
 * example), and whether the URI is fixed or configurable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Scope", propOrder = {
    "scopeDef",
    "scopeItem"
})
public class Scope {

    // Required in the schema; the setters take null and check nothing.
    @XmlElement(name = "ScopeDef", required = true)
    protected ScopeDefinition scopeDef;

    // Kept as a plain String: the text is neither parsed nor normalized as a URI.
    @XmlElement(name = "ScopeItem", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String scopeItem;

    public ScopeDefinition getScopeDef() {
        return scopeDef;
    }

    public void setScopeDef(ScopeDefinition value) {
        this.scopeDef = value;
    }

    public String getScopeItem() {
        return scopeItem;
    }

    public void setScopeItem(String value) {
        this.scopeItem = value;
    }

}
