/*
 * Holds a fixed description of one stored table: its record class, its name, three default
 * numbers, download and journal flags and optional static triggers. The main constructor works out
 * four capability flags (versioned, addressable, queue, map) once, by testing which record types
 * the class can be assigned to. The getters then return these flags without any reflection. The
 * index-based constructors look the name up in TableConstants.tableName and then delegate. The
 * short forms default to downloadable true, journalized false and no triggers.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.db.store.QueueRecord;
import axs.db.store.Trigger;
import axs.db.store.VersionedRecord;
import axs.interfaces.db.Addressable;

public class TableParameters
{
  private final Class tableClass;
  private final String tableName;
  private final int defaultFMNumber;
  private final int defaultFCNumber;
  private final int defaultWSMNumber;
  private final boolean versioned;
  private final boolean addressable;
  private final boolean queue;
  private final boolean map;
  private final boolean downloadable;
  private final boolean journalized;
  private final Trigger[] staticTriggers;

  public TableParameters(Class tableClass, String tableName, int defaultFMNumber, int defaultFCNumber, int defaultWSMNumber, boolean downloadable, boolean journalized, Trigger[] staticTriggers)
  {
    this.tableClass = tableClass;
    this.tableName = tableName;
    this.defaultFMNumber = defaultFMNumber;
    this.defaultFCNumber = defaultFCNumber;
    this.defaultWSMNumber = defaultWSMNumber;
    this.downloadable = downloadable;
    this.journalized = journalized;
    // The four flags are independent, so a class that matches several types sets several of them.
    // isAssignableFrom throws NullPointerException when tableClass is null.
    versioned = VersionedRecord.class.isAssignableFrom(tableClass);
    addressable = Addressable.class.isAssignableFrom(tableClass);
    queue = QueueRecord.class.isAssignableFrom(tableClass);
    map = MapRecord.class.isAssignableFrom(tableClass);
    this.staticTriggers = staticTriggers;
  }

  public TableParameters(Class tableClass, String tableName, int defaultFMNumber, int defaultFCNumber, int defaultWSMNumber)
  {
    // Short form: the table is downloadable and not journalized, and staticTriggers stays null, so
    // callers of getStaticTriggers must handle null.
    this(tableClass, tableName, defaultFMNumber, defaultFCNumber, defaultWSMNumber, true, false, null);
  }

  public TableParameters(Class tableClass, int tableIndex, int defaultFMNumber, int defaultFCNumber, int defaultWSMNumber, boolean downloadable, boolean journalized, Trigger[] triggers)
  {
    // tableIndex must be a valid index into TableConstants.tableName, or an
    // ArrayIndexOutOfBoundsException is thrown before any field is set.
    this(tableClass, TableConstants.tableName[tableIndex], defaultFMNumber, defaultFCNumber, defaultWSMNumber, downloadable, journalized, triggers);
  }

  public TableParameters(Class tableClass, int tableIndex, int defaultFMNumber, int defaultFCNumber, int defaultWSMNumber)
  {
    this(tableClass, TableConstants.tableName[tableIndex], defaultFMNumber, defaultFCNumber, defaultWSMNumber);
  }

  public int getDefaultFCNumber()
  {
    return this.defaultFCNumber;
  }

  public int getDefaultFMNumber()
  {
    return this.defaultFMNumber;
  }

  public Class getTableClass()
  {
    return this.tableClass;
  }

  public String getTableName()
  {
    return this.tableName;
  }

  public String getFileName()
  {
    // The file name is the table name plus ".dat", so a table named "Terminal" uses
    // "Terminal.dat".
    return getTableName() + ".dat";
  }

  public String getClassName() {
    return getTableClass().getName();
  }

  public int getDefaultWSMNumber() {
    return this.defaultWSMNumber;
  }

  public boolean isAddressable() {
    return this.addressable;
  }

  public boolean isVersioned() {
    return this.versioned;
  }

  public boolean isQueue() {
    return this.queue;
  }

  public boolean isMap() {
    return this.map;
  }

  public Trigger[] getStaticTriggers() {
    // Returns the same array the constructor received, so changes to it are seen by every holder
    // of this object.
    return this.staticTriggers;
  }

  public boolean isDownloadable() {
    return this.downloadable;
  }

  public boolean isJournalized() {
    return this.journalized;
  }
}
