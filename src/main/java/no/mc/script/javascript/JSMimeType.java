/*
 * Script-visible MIME type entry: its type, description, handling plugin and file suffixes, held
 * in public fields that the constructor fills.
 */
package no.mc.script.javascript;

public final class JSMimeType extends JSObject
{
  public String type;
  public String description;
  public JSPlugin enabledPlugin;
  public String suffixes;
  //.........................................................................
  JSMimeType( String type, String description,
    JSPlugin enabledPlugin, String suffixes )
  {
    super();

    this.type = type;
    this.description = description;
    this.enabledPlugin = enabledPlugin;
    this.suffixes = suffixes;
  }
}
