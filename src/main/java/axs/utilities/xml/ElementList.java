/*
 * Indexed list of a container's child elements, kept in order.
 */
package axs.utilities.xml;

public interface ElementList
{
    Element get(int position);
    void add(Element prop);
    void add(int index, Element prop);
    int size();
}
