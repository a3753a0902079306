/*
 * Base for records stored as a fixed sequence of text columns supplied by getItemArray. The layout
 * is the superclass fields, then each column in array order, then 16 reserved bytes.
 * getRecordSize, fillBuffer and initFields each walk the array in that same order, so the three
 * must stay in step. getFieldString and getFieldLength build and measure an underscore-joined key
 * from the columns flagged as fields.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class StringArrayTable extends VersionedIdRecord {
  
  static final long serialVersionUID = 5377312772536487030L;
  
  @Override
  public boolean normallyClosed() {
    return true;
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
//--------------------------------------------------------
  
  @Override
  public int getTotalFreeSpace() {
    return super.getTotalFreeSpace() + getFreeSpace();
  }
  
  private int getFreeSpace() {
    // Sixteen spare bytes follow the columns and are counted both in the record size and in the
    // total free space. fillBuffer and initFields step over them with buffer.move.
    return 16;
  }
  
//--------------------------------------------------------
  
  private int size = 0;
  /**
   * size caches the summed column byte widths after the first call; lock makes that summation run
   * under one monitor when several threads call getRecordSize.
   */
  private final Object lock = new Object();
  
  @Override
  public int getRecordSize() {
    synchronized (lock) {
      // Zero means not yet computed. An empty item array leaves it zero, so the loop simply reruns
      // and still adds nothing.
      if (size == 0) {
        StringArrayItem[] array = getItemArray();
        for (int i=0; i<array.length; i++) {
          size += array[i].getSize();
        }
      }
      return super.getRecordSize() + size + getFreeSpace();
    }
  }
  
  @Override
  public void fillBuffer(ByteStore buffer) {
    super.fillBuffer(buffer);
    StringArrayItem[] array = getItemArray();
    for (int i=0; i<array.length; i++) {
      array[i].copyTo(buffer);
    }
    // Advances past the reserved bytes so the buffer position stays aligned with what initFields
    // expects to read.
    buffer.move(getFreeSpace());
  }
  
  @Override
  public void initFields(ByteStore buffer) {
    super.initFields(buffer);
    StringArrayItem[] array = getItemArray();
    for (int i=0; i<array.length; i++) {
      // Columns are read back in the same order fillBuffer wrote them.
      array[i].set(buffer);
    }
    buffer.move(getFreeSpace());
  }
  
//--------------------------------------------------------
  
  public abstract StringArrayItem[] getItemArray();
  
  @Override
  public String toString() {
    String ret = super.toString();
    ret += "[";
    StringArrayItem[] array = getItemArray();
    for (int i=0; i<array.length; i++) {
      // Concatenation uses the StringType object's own toString, unlike getCompleteString, which
      // takes the raw text through getString().
      ret += array[i].getName() + "=" + array[i].getString();
      if (i < array.length-1) {
        ret += ",";
      }
    }
    return ret + "]";
  }
  
  public String getCompleteString() {
    String ret = "[";
    StringArrayItem[] array = getItemArray();
    for (int i=0; i<array.length; i++) {
      ret += array[i].getString().getString();
      if (i < array.length-1) {
        ret += ",";
      }
    }
    return ret + "]";
  }
  
  public final String getFieldString() { // give a unique String representation, by underscore-joining the string items that are keys
    String ret = "";
    StringArrayItem[] array = getItemArray();
    int i = 0;
    // The first key column starts the result with no leading underscore. Example: columns A(10,
    // key), B(3, not key) and C(2, key) holding "X", "Z" and "Y" give "X" padded to 10 characters,
    // then "_", then "Y" padded to 2. If no column is a key, the result stays empty.
    for (;i<array.length; i++) {
      if (array[i].isField()) {
        ret = array[i].getPaddedString();
        break;
      }
    }
    // i++ skips the column already used. If the first loop ended without a break, i becomes length
    // + 1 and this loop does not run.
    for (i++;i<array.length; i++) {
      if (array[i].isField()) {
        ret += "_" + array[i].getPaddedString();
      }
    }
    return ret;
  }
  
  public final int getLength() { // give the number of characters
    StringArrayItem[] array = getItemArray();
    int ret = 0;
    for (int i=0; i<array.length; i++) {
      // Counts every column, key or not, each with one separator. Example: declared lengths 10, 2
      // and 3 give 11 + 3 + 4 - 1 = 17, and an empty array gives -1.
      ret += array[i].getChars() + 1; // the additional 1 is for underscores
    }
    return ret - 1; // do not account for last underscore
  }
  
  public final int getFieldLength() {
    StringArrayItem[] array = getItemArray();
    int ret = 0;
    for (int i=0; i<array.length; i++) {
      if (array[i].isField()) {
        ret += array[i].getChars() + 1; // the additional 1 is for underscores
      }
    }
    // Only key columns count here; with no key columns the result is -1.
    return ret - 1; // do not account for last underscore
  }
  
//--------------------------------------------------------
  
  @Override
  public final String[] getInvisibleProperties() {
    // itemArray is both hidden and read-only in the property lists, merged onto the inherited
    // names. Both methods are final.
    String[] array = {"itemArray"};
    return TextUtils.merge(super.getInvisibleProperties(), array);
  }
  
  @Override
  public final String[] getReadOnlyProperties() {
    String[] array = {"itemArray"};
    return TextUtils.merge(super.getReadOnlyProperties(), array);
  }
  
}
// end of class
