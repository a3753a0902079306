/*
 * Stores a string as a fixed-width database value whose width in characters is chars. getSize
 * reserves two bytes per character, and copyTo and set write and read the string through a
 * ByteStore using that same width. The value constructor takes its width from the given string's
 * length; the no-argument form uses 80.
 */
package axs.util;

import axs.db.util.DataPrinter;

public class StringType 
extends ExternalizableDbType
{
  static final long serialVersionUID = -5956546190108360860L;
  
  private int
    chars;
  private String
    string = "";

  public StringType(String value)
  {
    setString(value);
    // A null value throws here, because its length is read even though setString ignores null.
    setChars(value.length());
  }
  
  public StringType()
  {
    this(80);
  }
  
  public StringType(int chars)
  {
    // Negative widths are clamped to 0.
    setChars(chars > 0 ? chars : 0);
  }
  
  @Override
  public int getSize()
  {
    // For example, the default 80 characters give 160 bytes.
    return getChars()*2;
  }

  @Override
  public byte getUID()
  {
    return 17;
  }

  @Override
  public void copyTo(ByteStore store)
  {
    store.putString(getString(), getChars());
  }

  @Override
  public void set(ByteStore store)
  {
    setString(store.getString(getChars()));
  }
  
  @Override
  public String toString()
  {
    return DataPrinter.toString(getString(), 0x20, 0x10FFFF);
  }

  public int getChars()
  {
    return chars;
  }

  protected void setChars(int chars)
  {
    this.chars = chars;
  }

  public String getString()
  {
    return string;
  }
  
  public boolean isEmpty()
  {
    return TextUtils.isEmpty(getString());
  }

  public void setString(String string)
  {
    // Null is ignored, so the previous value is kept; a new instance starts with "".
    if (string != null)
      this.string = string;
  }
  
  @Override
  public Object clone()
  {
    StringType result = (StringType) super.clone();
    // The width and string are copied explicitly onto the clone.
    result.setChars(getChars());
    result.setString(getString());
    return result;
  }
}
// -------------------------------------- end of StringType ---------------------------------------
