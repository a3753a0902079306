package axs.db.store;

import axs.util.ByteStore;

/**
 * Fixed-size map record that describes one table's configuration: a class name that is also the
 * key, a maximum record count and a one-byte status of ABSENT, DOWNLOAD or PRESENT. fillBuffer and
 * initFields write and read the fields in the same order: a 255-length name, an int, a byte, then
 * 16 spare bytes. The two methods must change together. Setting DOWNLOAD is lowered to PRESENT
 * when DbUtils reports the class as not downloadable.
 */
public class Configuration extends MapRecord {

    static final long serialVersionUID = -2074641081751951562L;

    private static final int NAME_SIZE = 255;

    public final static byte ABSENT   = 0;
    public final static byte DOWNLOAD = 1;
    public final static byte PRESENT  = 2;

    private String      className;
    private int         maxRecords;
    private byte        tableStatus;

    public int getTableCode() { return 0; }

    @Override
    public String[] getReadOnlyProperties() {
        String[] readOnlyProperties = {"className"};
        return readOnlyProperties;
    }

    @Override
    public boolean normallyClosed() { return true; }

    @Override
    public String getVersion() { return "2.0"; }

    private int getFreeSpace() { return 16; }

    @Override
    public int getTotalFreeSpace() { return super.getTotalFreeSpace() + getFreeSpace(); }

    /**
     * The record length is 516 plus the 16 spare bytes, so 532 in all.
     */
    @Override
    public int getRecordSize() { return 516 + getFreeSpace(); }

    @Override
    public void fillBuffer(ByteStore bs) {
        bs.putString(getClassName(), NAME_SIZE);
        bs.putInt(getMaxRecords());
        bs.putByte(getTableStatus());
        // Skipping the spare bytes in both directions keeps writes and reads aligned on the same
        // layout.
        bs.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore bs) {
        setClassName(bs.getString(NAME_SIZE));
        setMaxRecords(bs.getInt());
        setTableStatus(bs.getByte());
        bs.move(getFreeSpace());
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore bs) {
        // The key is the leading name field, so the buffer is rewound and only the name is read.
        bs.rewind(); return bs.getString(NAME_SIZE);
    }

    @Override
    public Comparable getRecordKey() { return getClassName(); }

    /**
     * The name must be set before the status, because setTableStatus checks the class name when
     * given DOWNLOAD.
     */
    public void init(String name, int max, byte ts) {
        setClassName(name);
        setMaxRecords(max);
        setTableStatus(ts);
    }

    /**
     * The default record has an empty name, zero maximum records and status ABSENT.
     */
    public Configuration() { super(null); init("", 0, ABSENT); }
    public Configuration(String name, int max, byte ts) { super(null); init(name, max, ts); }

    public String toString() {
        return super.toString() + "[name=" + getClassName() + ",maxRecords=" +
            getMaxRecords() + ",tableStatus=" + getTableStatus() + "]";
    }

    public String  getClassName()    { return className;    }
    public int     getMaxRecords()   { return maxRecords;   }
    public byte    getTableStatus()  { return tableStatus;  }

    public void setClassName   (String c) { className   = c; }
    public void setMaxRecords  (int    m) { maxRecords  = m; }
    public void setTableStatus (byte   s) {

        // See if we want it...
        if (s == DOWNLOAD) {
            // For example, setTableStatus(DOWNLOAD) on a class that DbUtils.isDownloadable rejects
            // stores PRESENT.
            if (!DbUtils.isDownloadable(getClassName())) {
                s = PRESENT;
            }
        }

        tableStatus = s;

    }

}
