/*
 * Plugin list whose named lookup returns the highest index with that plugin name, or -1. refresh
 * does nothing.
 */
package no.mc.script.javascript;

public final class JSPlugins extends JSArray
{
  protected final int namedElement( String name )
  {
    for (int i = list.size(); i-- > 0;)
    {
      if ( ((JSPlugin)list.elementAt( i )).name.equals( name ) ) return i;
    }

    return -1;
  }

  public final static void refresh()
  {
  }
}
