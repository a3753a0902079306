/*
 * Contract for a markup node: either a named tag with properties and children, or raw code,
 * rendered to text by evaluate.
 */
package axs.utilities.xml;

public interface Element
{
    boolean isTag();

    String getName();
    String getCode();

    PropertyList getProperties();

    void addProperty(Property property);
    void addProperty(String propertyName, String propertyValue);

    boolean isLeafElement(); /* <singleTag/> */

    ElementList getInternalElements();

    String evaluate(); /* Evaluate to String */
}
