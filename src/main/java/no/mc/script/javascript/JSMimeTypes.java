/*
 * MIME type list whose named lookup returns the highest index whose type equals the name, or -1.
 */
package no.mc.script.javascript;

public final class JSMimeTypes extends JSArray
{
  protected final int namedElement( String name )
  {
    for (int i = list.size(); i-- > 0;)
    {
      if ( ((JSMimeType)list.elementAt( i )).type.equals( name ) ) return i;
    }

    return -1;
  }
}
