/*
 * Stores one journal-status record: the journal entry key, an 84-byte extension area for
 * subclasses, and a status type byte, all at fixed offsets after the parent record's fields.
 * fillBuffer and initFields write and read these fields in the same order, so the two must stay in
 * step. Subclasses put their own data into the extension area through marshallExtended and
 * unmarshallExtended. newInstance reads the type byte straight from a raw buffer to decide which
 * record class to create.
 */
package axs.db;

import axs.db.store.Journal;
import axs.db.store.Record;
import axs.db.store.VersionedLongIdRecord;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Keeps information on a {@link Journal} table entry,
 * such as the {@link #getObjectId()} object id,
 * object table, {@link #getJournalEntryKey()},
 * and {@link #getType()}.
 * 
 * @see Journal
 * @see JournalTable
 */
public class JournalStatus
    extends VersionedLongIdRecord {
    
    /** Serialization 'key'. */
    static final long serialVersionUID = 6176203378918858294L;

    /** The journal entry key. */
    private long journalEntryKey;
    
    /**
     * Fixed length of the extension area; changing it moves the type byte's offset used by
     * newInstance and changes the record size, so records already stored would be read wrongly.
     */
    private static final int EXTENDED_SIZE = 84;
    
    /** The extended area for subclass variables. */
    protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);
    
    /** The status type. */
    private byte type;
    
    public JournalStatus () {
    }
    
    public JournalStatus (byte type) {
        setType(type);
    }
    
    @Override
    public String[] getInvisibleProperties () {
        return TextUtils.merge(new String[]{"id"}, super.getInvisibleProperties());
    }
    @Override
    public String[] getReadOnlyProperties () {
        return TextUtils.merge(new String[0], super.getReadOnlyProperties());
    }
    
    @Override
    public int getTableCode () {
        return 37;
    }
    @Override
    public String getVersion () {
        return "2.0";
    }
    @Override
    public boolean normallyClosed () {
        return false;
    }
    
    private int getFreeSpace () {
        return 15;
    }
    @Override
    public int getTotalFreeSpace () {
        return super.getTotalFreeSpace() + getFreeSpace();
    }
	@Override
    public int getRecordSize () {
        // Size is the parent size plus 8 for the long entry key, 84 for the extension area, 1 for
        // the type and 15 reserved bytes, i.e. parent plus 108.
        return super.getRecordSize() + 8 +
                /* Extended size. */ EXTENDED_SIZE +
                /* Type of status. */ 1 +
                getFreeSpace();
    }
    
    public String getStringType () {
        return TextUtils.getString(JournalUtils.TYPE_NAMES, getType(), false);
    }
    
    protected boolean hasExtended () {
        return false;
    }
    
    @Override
    public final Record newInstance (ByteStore buffer)
        throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        
        if (buffer == null) {
            return super.newInstance(null);
        }
        
        // Offset of the type byte in the buffer.
        final int TYPE_OFFSET = super.getRecordSize() + 8 + EXTENDED_SIZE;
        // The type byte is read at the offset where fillBuffer writes it, before any fields are
        // parsed, so JournalUtils can pick a class for that type; a null result falls back to the
        // parent's instance.
        final Record rc = (Record) JournalUtils.newInstance(buffer.array()[TYPE_OFFSET]);
        return rc == null ? super.newInstance(null) : rc;            
    }
    
	/** Write the internal variables into buffer. */
	@Override
    public void fillBuffer (ByteStore buffer) {
        super.fillBuffer(buffer);
        buffer.putLong(getJournalEntryKey());
        // Subclasses copy their fields into the extension area here before it is written;
        // initFields mirrors this by unmarshalling only after the bytes are read.
        marshallExtended();
        buffer.write(extended.array());
        buffer.putByte(getType());
        // Skips the 15 reserved bytes so the buffer position matches getRecordSize.
        buffer.move(getFreeSpace());
    }

    @Override
	public void initFields (ByteStore bb) {
        super.initFields(bb);
        setJournalEntryKey(bb.getLong());
        bb.read(extended.array());
        unmarshallExtended();
        setType(bb.getByte());
        bb.move(getFreeSpace());
	}
	
	protected void marshallExtended () {
	}
	protected void unmarshallExtended () {
	}
	
	public int getObjectId () {
	     // The key packs the object id in its left int and the object table code in its right int.
	     return MathUtils.getLeftInt(getKey());
	}
	public int getObjectTable () {
        return MathUtils.getRightInt(getKey());
	}
	public String getObjectTableName () {
	    return getTableName(getObjectTable());
	}
    public static String getTableName (int tableCode) {
       // Codes outside the name table yield a placeholder, e.g. -1 gives "UNKNOWN[-1]".
       return (tableCode < 0 || tableCode >= TableCodes.tableName.length) ?
               "UNKNOWN[" + tableCode + "]" :
               TableCodes.tableName[tableCode];
    }
    
    public long getJournalEntryKey () {
        return journalEntryKey;
    }
    public void setJournalEntryKey (long journalEntryKey) {
        this.journalEntryKey = journalEntryKey;
    }
    
    /** Return the version of the related record. */
    public int getRelatedRecordVersion () {
        // The related record's version is derived from the stored journal entry key.
        return Journal.getRelatedRecordVersion(getJournalEntryKey());
    }
    public byte getType () {
        return type;
    }
    public void setType (byte type) {
        this.type = type;
    }
    @Override
    public String toString() {
        // Raw extension bytes are shown only when a subclass reports hasExtended.
        return "[" + super.toString() +
               ",objectId=" + getObjectId() +
               ",objectTable=" + getObjectTableName() +
               ",journalEntryKey=" + toString(getJournalEntryKey()) + 
               ",type=" + getStringType() +
               (hasExtended() ? "," + ArrayUtils.toString(this.extended.array(), false, false)
                              : "") +
               "]";
    }
}
