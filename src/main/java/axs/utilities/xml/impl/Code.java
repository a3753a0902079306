/*
 * Raw text leaf: not a tag, it has no name, properties or children, and evaluates to its stored
 * text unchanged.
 */
package axs.utilities.xml.impl;

import axs.utilities.xml.Element;
import axs.utilities.xml.ElementList;
import axs.utilities.xml.Property;
import axs.utilities.xml.PropertyList;

public class Code
    implements Element
{
    private String code = null;

    public Code(String aCode) { code = aCode; }

    public boolean isTag() { return false; }

    public String getName() { return null; }
    public String getCode() { return code; }
    /**
     * Attribute additions are discarded, since raw text carries no attributes.
     */
    public void addProperty(Property property) {}
    public void addProperty(String propertyName, String propertyValue) {}

    public PropertyList getProperties() { return null; }

    public boolean isLeafElement() { return true; }

    public ElementList getInternalElements() { return null; }

    public String evaluate() { return getCode(); }
}
