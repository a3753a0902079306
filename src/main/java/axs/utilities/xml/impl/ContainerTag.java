package axs.utilities.xml.impl;

import axs.utilities.xml.Element;
import axs.utilities.xml.ElementList;

import java.util.ArrayList;
import java.util.List;

/**
 * A tag that has children and a closing tag, e.g. <tr>...</tr>.
 */
public abstract class ContainerTag
    extends GenericTag
{
    public boolean isTag() { return true; }

    public String getCode() { return null; }

    public boolean isLeafElement() { return false; }

    /**
     * Each instance owns its own child list, and getInternalElements returns it by reference for
     * callers to fill.
     */
    private ElementList elementList = new ElementListImpl();

    public ElementList getInternalElements() { return elementList; }



    /**
     * Thin typed wrapper over a raw ArrayList; insertion order is rendering order.
     */
    private class ElementListImpl implements ElementList
    {
        private List list = new ArrayList();

        ElementListImpl() { }

        public Element get(int position) { return (Element) list.get(position); }
        public void add(Element prop) { list.add(prop); }
        public void add(int index, Element prop) { list.add(index, prop); }

        public int size() { return list.size(); }
    }
}
