/*
 * Describes a three-column fixed-width text record for StringArrayTable to size, serialize and
 * format. All three columns are flagged as key fields.
 */
package axs.db;

public class SapDntevgr extends StringArrayTable {
  
  private final StringArrayItem[] items;
  
  public SapDntevgr() {
    // Key lengths 10 + 2 + 3 plus two underscores give the FIELD_LENGTH of 17.
    items = new StringArrayItem[] {
      new StringArrayItem("SOURCE_SYS",10,true),
      new StringArrayItem("TIME_EVENT_TYPE_GROUP",2, true),
      new StringArrayItem("TEVENTTYPE",3,true)
    };
  }
  
//--------------------------------------------------------
  
  public static final int FIELD_LENGTH = 17; // see above
  
//--------------------------------------------------------
  
  static final long serialVersionUID = 6427385311547819380L;
  
  @Override
  public int getTableCode() {
    return 55;
  }
  
  @Override
  public final StringArrayItem[] getItemArray() {
    return items;
  }
  
}
// end of class
