/*
 * Builds an HTML table row by row. Each addObject or addElement call wraps its value in a td cell
 * and appends it to a pending row, and carriageReturn commits that row as a child of the table and
 * starts a new one. Cells added after the last carriageReturn are not yet among the table's
 * children.
 */
package axs.utilities.xml.html;

import axs.utilities.xml.Element;
import axs.utilities.xml.Property;
import axs.utilities.xml.impl.Code;
import axs.utilities.xml.impl.ContainerTag;

public class Table
    extends ContainerTag
{
    /**
     * Filler used for null cells, a non-breaking space; each constructor call replaces it with a
     * new Code holding the same text.
     */
    private static Element VOID = null;

    public Table() {
        VOID = new Code("&nbsp;");
    }

    public String getName() { return "table"; }


    private Row currentRow = null;
    private Row getCurrentRow() {
        if ( currentRow == null ) currentRow = new Row();
        return currentRow;
    }
    private void resetCurrentRow() {
        currentRow = null;
    }

    public void addObject(Object o) { addObject(o, null); }
    public void addElement(Element el) { addElement(el, null); }

    public void addObject(Object o, Property[] properties) {
        if ( o == null ) {
            addElement(VOID);
            return;
        }
        Code c = new Code(o.toString());
        addElement(c, properties);
    }

    /**
     * Null entries in properties are skipped, so a sparse array is accepted.
     */
    public void addElement(Element el, Property[] properties) {
        if ( el == null ) el = VOID;
        Data d = new Data();
        addProperties(d, properties);
        d.getInternalElements().add( el );
        getCurrentRow().getInternalElements().add( d );
    }

    private static void addProperties(Data d, Property[] properties) {
        if ( properties == null ) return;
        for ( int i = 0; i < properties.length; i++ ) {
            Property p = properties[i];
            if ( p != null ) {
                d.getProperties().add(p);
            }
        }
    }

    /**
     * With no cells pending this still commits an empty tr, because getCurrentRow creates a fresh
     * row.
     */
    public void carriageReturn() {
        getInternalElements().add( getCurrentRow() );
        resetCurrentRow();
    }
}
