/*
 * Indexed list of a tag's attributes, rendered in list order.
 */
package axs.utilities.xml;

public interface PropertyList
{
    Property get(int position);
    void add(Property prop);
    void add(int index, Property prop);
    int size();
}
