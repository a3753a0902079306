/*
 * Describes a nine-column fixed-width text record for StringArrayTable, which sizes, serializes
 * and formats it by walking getItemArray in order. Columns flagged true make up the
 * underscore-joined key.
 */
package axs.db;

public class SapDnobjid extends StringArrayTable {
  
  private final StringArrayItem[] items;
  
  public SapDnobjid() {
    // The key columns are SOURCE_SYS, OBJECT_TYPE, OBJ_ID, FROM_DATE and TO_DATE, so 10 + 2 + 8 +
    // 8 + 8 plus four underscores gives the FIELD_LENGTH of 40.
    items = new StringArrayItem[] {
      new StringArrayItem("SOURCE_SYS", 10, true),
      new StringArrayItem("OBJECT_TYPE",2, true),
      new StringArrayItem("OBJ_ID",8, true),
      new StringArrayItem("OBJ_ID_GRP",15, false),
      new StringArrayItem("FROM_DATE",8, true),
      new StringArrayItem("TO_DATE",8, true),
      new StringArrayItem("LANGU",1, false),
      new StringArrayItem("LANGU_ISO",2, false),
      new StringArrayItem("OBJ_ID_TXT",40, false)
    };
  }
  
//--------------------------------------------------------
  
  public static final int FIELD_LENGTH = 40; // see above
  
//--------------------------------------------------------
  
  static final long serialVersionUID = 8515731350759107979L;
  
  @Override
  public int getTableCode() {
    return 57;
  }
  
  @Override
  public final StringArrayItem[] getItemArray() {
    return items;
  }
  
}
// end of class
