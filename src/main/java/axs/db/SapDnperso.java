/*
 * Describes a 24-column fixed-width text record for StringArrayTable to size, serialize and
 * format. Unlike the other string-array tables here, it also exposes a secondary key taken from
 * the PERNO column. It declines optimized boot, so the secondary key cannot be read straight from
 * a byte store.
 */
package axs.db;

import axs.util.ByteStore;

public class SapDnperso extends StringArrayTable {
  
  private final StringArrayItem[] items;
  
  public SapDnperso() {
    // Fourteen columns are flagged as key fields, with declared lengths summing to 70. Adding 13
    // joining underscores gives the FIELD_LENGTH of 83.
    items = new StringArrayItem[] {
      new StringArrayItem("SOURCE_SYS",10,true),
      new StringArrayItem("TIMEID_NO",8,true),
      new StringArrayItem("FROM_DATE",8,true),
      new StringArrayItem("TO_DATE",8,true),
      new StringArrayItem("TIMEID_VERSION",1,false),
      new StringArrayItem("PERNO",8,true),
      new StringArrayItem("EDIT_NAME",40,false),
      new StringArrayItem("SORT_NAME",30,false),
      new StringArrayItem("LANGU",1,false),
      new StringArrayItem("LANGU_ISO",2,false),
      new StringArrayItem("PS_GRPG_ATT_ABS_TYPE",2,true),
      new StringArrayItem("COUNTRY_GROUPING",2,true),
      new StringArrayItem("SUBSYSTEM_GROUPING",3,false),
      new StringArrayItem("ES_GRPG_WORK_SCHED",1,true),
      new StringArrayItem("ACCESS_CONTROL_GROUP",2,false),
      new StringArrayItem("PERSONAL_CODE",4,false),
      new StringArrayItem("MAIL_INDICATOR",1,true),
      new StringArrayItem("ATT_ABS_REASON_GRPG",3,true),
      new StringArrayItem("EXT_WAGETYPE_GRPG",3,true),
      new StringArrayItem("TIME_EVENT_TYPE_GROUP",2,true),
      new StringArrayItem("COMP_CODE",4,true),
      new StringArrayItem("COSTCENTER",10,true),
      new StringArrayItem("CUSTOMER_FIELD_1",20,false),
      new StringArrayItem("CUSTOMER_FIELD_2",40,false)
    };
  }
  
//--------------------------------------------------------
  
  public static final int FIELD_LENGTH = 83; // see above
  
  @Override
  public Comparable getSecondaryKey() {
    // Index 5 is PERNO in the array built by the constructor, so inserting or reordering columns
    // silently changes which value becomes the secondary key.
    return items[5].getString().getString();
  }
  
  @Override
  public boolean isOptimizeBootSupported() {
    return false;
  }
  
  @Override
  public final Comparable getSecondaryKeyFromByteStore(ByteStore buffer) {
    // Matches isOptimizeBootSupported returning false: this always throws a RuntimeException
    // instead of reading a key from the buffer.
    throw new RuntimeException("Optimized boot is not supported!");
  }
  
//--------------------------------------------------------
  
  static final long serialVersionUID = -1350393501968171596L;
  
  @Override
  public int getTableCode() {
    return 54;
  }
  
  @Override
  public final StringArrayItem[] getItemArray() {
    return items;
  }
  
}
// end of class
