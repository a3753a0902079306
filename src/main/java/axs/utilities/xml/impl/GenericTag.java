/*
 * Renders tags to text and stores their attributes for every subclass. evaluate writes the open
 * tag with each property as name="value", stops there for leaf elements, and otherwise writes each
 * child on its own line before the closing tag. Child tags are evaluated recursively, while raw
 * code is appended as it is.
 */
package axs.utilities.xml.impl;

import axs.utilities.stringlinker.StringLinker;
import axs.utilities.xml.Element;
import axs.utilities.xml.Property;
import axs.utilities.xml.PropertyList;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericTag
    implements Element
{
    public String evaluate() {
        StringLinker sb = new StringLinker(100);

        head(sb);

        // A leaf stops after the self-closed head, so body and tail, which need children, never
        // run for it.
        if ( isLeafElement() )
            return sb.toString();

        body(sb);

        tail(sb);

        return sb.toString();
    }

    private void head(StringLinker sb) {
        sb.append( "<" );

        sb.append( getName() );

        for ( int i = 0; i < getProperties().size(); i++ ) {
            sb.append( " " );

            Property p = getProperties().get(i);
            sb.append( p.getName() );
            sb.append( "=" );
            sb.append( "\"" );
            sb.append( p.getValue() );
            sb.append( "\"" );
        }

        // The same leaf check as in evaluate, so a leaf ends as <name a="1"/> and a container as
        // <name a="1">.
        if ( isLeafElement() )
            sb.append( "/" );

        sb.append( ">" );
    }

    private void body(StringLinker sb) {
        // Example: a td holding Code "5" renders as <td>, newline, 5, newline, </td>; with no
        // children the body is a single newline.
        for ( int i = 0; i < getInternalElements().size(); i++ ) {
            sb.append( "\n" );

            Element e = getInternalElements().get(i);
            if ( e.isTag() )
                sb.append( e.evaluate() );
            else
                sb.append( e.getCode() );
        }
        sb.append( "\n" );
    }

    private void tail(StringLinker sb) {
        sb.append( "</" );
        sb.append( getName() );
        sb.append( ">" );
    }






    /**
     * Shared by all subclasses; addProperty only appends, so a repeated name is rendered twice.
     */
    private PropertyListImpl propertyList = new PropertyListImpl();

    public PropertyList getProperties() { return propertyList; }


    public void addProperty(Property property) {
        propertyList.add(property);
    }

    public void addProperty(String propertyName, String propertyValue) {
        propertyList.add( new PropertyImpl(propertyName, propertyValue) );
    }




    private class PropertyListImpl implements PropertyList
    {
        private List list = new ArrayList();

        PropertyListImpl() { }

        public Property get(int position) { return (Property) list.get(position); }
        public void add(Property prop) { list.add(prop); }
        public void add(int index, Property prop) { list.add(index, prop); }

        public int size() { return list.size(); }
    }
}
