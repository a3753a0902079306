/*
 * Describes a five-column fixed-width text record for StringArrayTable. The first three columns
 * form the underscore-joined key and the last two are plain text.
 */
package axs.db;

public class SapDnwbsel extends StringArrayTable {
  
  private final StringArrayItem[] items;
  
  public SapDnwbsel() {
    // Key lengths 10 + 4 + 24 plus two underscores give the FIELD_LENGTH of 40; the two non-key
    // columns are not counted.
    items = new StringArrayItem[] {
      new StringArrayItem("SOURCE_SYS",10, true),
      new StringArrayItem("COMP_CODE",4, true),
      new StringArrayItem("WBS_ELEMENT",24, true),
      new StringArrayItem("WBS_ELEMENT_GRP",15, false),
      new StringArrayItem("WBS_SHORTTEXT",40, false)
    };
  }
  
//--------------------------------------------------------
  
  public static final int FIELD_LENGTH = 40; // see above
  
//--------------------------------------------------------
  
  static final long serialVersionUID = 1677451172774287708L;
  
  @Override
  public int getTableCode() {
    return 60;
  }
  
  @Override
  public final StringArrayItem[] getItemArray() {
    return items;
  }
  
}
// end of class
