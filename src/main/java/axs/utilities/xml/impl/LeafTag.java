/*
 * Base for tags with no children or raw code: it reports itself as a leaf tag and returns null for
 * properties and children.
 */
package axs.utilities.xml.impl;

import axs.utilities.xml.ElementList;
import axs.utilities.xml.PropertyList;

public abstract class LeafTag
    extends GenericTag
{
    public boolean isTag() { return true; }

    public String getCode() { return null; }

    public PropertyList getProperties() { return null; }

    public boolean isLeafElement() { return true; }

    public ElementList getInternalElements() { return null; }
}
