package axs.db;

import axs.db.store.MapRecordFilter;
import axs.db.store.Record;

/**
 * Table synchronized between two sides, giving string mappings and version strings for its
 * records.
 */
public interface SynchronizedTable {
  
  int getTableCode();
  
  /**
   * A <code>String</code> representing the mapping of the
   * specified <code>Record</code>, version-related excluded.
   * 
   * @param record - the <code>Record</code> from which extract the <code>String</code>
   * @return a <code>String</code> representing the mapping
   */
  String getVal(Record record);
  
  /**
   * A <code>String</code> representing the version of the
   * specified <code>Record</code>.
   * 
   * @param record - the <code>Record</code> from which extract the <code>String</code>
   * @return a <code>String</code> representing the version
   */
  String getVer(Record record);
  
  /**
   * A <code>String</code> array which identifies the mapping of the
   * specified <code>Record</code>.
   * 
   * @param record - the <code>Record</code> from which extract the <code>String</code> array
   * @return a <code>String</code> array which identifies the mapping
   */
  String[] getVals(Record record);
  
//---------------------------------------------------------------------------
  
  /**
   * A <code>MapRecordFilter</code>, to filter the <code>Record</code> objects
   * to be updated.
   */
  MapRecordFilter getMapRecordFilter();
  
  /**
   * A <code>MapRecordFilter</code>, to filter the <code>Record</code> objects
   * to be updated.
   * 
   * @param isClient - selects the side on which the filter is applied
   */
  MapRecordFilter getMapRecordFilter(boolean isClient);
  
//---------------------------------------------------------------------------
  
}
// end of interface
