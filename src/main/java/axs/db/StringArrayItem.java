/*
 * One named fixed-length text column of a StringArrayTable: a StringType created with the given
 * length, plus a flag saying whether the column belongs to the record key. Byte reads and writes
 * go straight to that StringType.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.StringType;
import axs.util.TextUtils;

public class StringArrayItem implements DbTypes {
  
  public StringArrayItem(String name, int length, boolean field) {
    this.name = name;
    string  = new StringType(length);
    this.field = field;
  }
  
//--------------------------------------------------------
  
  private final String name;
  
  public String getName() {
    return name;
  }
  
//--------------------------------------------------------
  
  private final StringType string;
  
  public StringType getString() {
    return string;
  }
  
//--------------------------------------------------------
  
  public int getSize() {
    return string.getSize();
  }
  
  /**
   * getSize gives the byte width used when summing record size; getChars gives the character width
   * used for padding and key lengths. Both come from StringType.
   */
  public int getChars() {
    return string.getChars();
  }
  
//--------------------------------------------------------
  
  @Override
  public void copyTo(ByteStore buffer) {
    string.copyTo(buffer);
  }
  
  @Override
  public void set(ByteStore buffer) {
    string.set(buffer);
  }
  
//--------------------------------------------------------
  
  private final boolean field;
  
  public boolean isField() {
    return field;
  }
  
  public String getPaddedString() {
    String ret = string.getString();
    // Shorter text is padded with spaces up to getChars, so every key built by getFieldString
    // keeps fixed column positions. Text already at full width is returned unchanged.
    if (ret.length() < getChars()) {
      ret = TextUtils.addSpaces(getString().getString(), getChars());
    }
    return ret;
  }
  
// --------------------------------------------------------
  
}
// end of class
