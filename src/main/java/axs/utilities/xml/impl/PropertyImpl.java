/*
 * Mutable name-value attribute; the shorter constructors leave the value, and then the name too,
 * null until the setters fill them.
 */
package axs.utilities.xml.impl;

import axs.utilities.xml.Property;

public class PropertyImpl
    implements Property
{
    private String name = null;
    private String value = null;


    /**
     * Goes through the setters so construction and later updates assign the fields the same way.
     */
    public PropertyImpl(String aName, String aValue) {
        setName(aName);
        setValue(aValue);
    }

    public PropertyImpl(String name) {
        this(name, null);
    }

    public PropertyImpl() {
        this(null);
    }


    public String getName() { return name; }
    public String getValue() { return value; }


    public void setName(String aName) { name = aName; }
    public void setValue(String aValue) { value = aValue; }
}
