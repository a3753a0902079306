/*
 * Script-visible plugin entry with a public name, file name and description. Its length is fixed
 * at 1, and refresh does nothing.
 */
package no.mc.script.javascript;

public final class JSPlugin extends JSObject
{
  public String name;
  public String fileName;
  public String description;
  public int length;
  //.........................................................................
  JSPlugin( String name, String filename, String description )
  {
    super();

    this.name = name;
    this.fileName = filename;
    this.description = description;
    this.length = 1;
  }
  //.........................................................................
  public final void refresh()
  {
  }
  //.........................................................................
  public final Object jsGetIndexedProperty( int index )
  {
    // Any index, even a negative one or one past length, returns this plugin, so it reads as a
    // one-element list of itself.
    return this;
  }
}
