/*
 * Frames list whose named lookup returns the highest index of a window with that name, or -1.
 */
package no.mc.script.javascript;

public final class JSFrames extends JSArray
{
  protected final int namedElement( String name )
  {
    for (int i = list.size(); i-- > 0;)
    {
      if ( ((JSWindow)list.elementAt( i )).getName().equals( name ) ) return i;
    }

    return -1;
  }
}
