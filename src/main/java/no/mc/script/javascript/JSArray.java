/*
 * Base for script-visible lists kept in a Vector. Indexed reads return the element, or null when
 * out of range. Named reads go through the subclass's namedElement, and its -1 for no match also
 * yields null. destroy releases nested JSObject elements and drops the list.
 */
package no.mc.script.javascript;

import java.util.Vector;

public abstract class JSArray extends JSObject
{
  protected Vector list;
  //.........................................................................
  JSArray()
  {
    super();

    list = new Vector( 3 );
  }
  //.........................................................................
  public final Object jsGetNamedProperty( String name )
  {
    return jsGetIndexedProperty( namedElement( name ) );
  }
  //.........................................................................
  public final Object jsGetIndexedProperty( int index )
  {
    return (index < 0 || index >= list.size() ? null
      : list.elementAt( index ));
  }
  //.........................................................................
  public final int getLength()
  {
    return list.size();
  }
  //.........................................................................
  protected abstract int namedElement( String name );
  //.........................................................................
  final void destroy()
  {
    Object o;

    // Walks from the last element down and destroys only the JSObject elements. list is null
    // afterwards, so the array must not be read after destroy.
    for (int i = list.size(); i-- > 0;)
    {
      o = list.elementAt( i );

      if (o instanceof JSObject)
      {
        ((JSObject)o).destroy();
      }
    }

    list.removeAllElements();
    list = null;

    super.destroy();
  }
}
