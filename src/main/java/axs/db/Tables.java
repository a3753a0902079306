/*
 * Stores one record per table key, a string of up to 256 characters, holding a journal entry key,
 * a record version and an error flag. It also carries a byte payload that is not part of the
 * fixed-size record. fillBuffer and initFields write and read the fields in the same order: key,
 * journal key, version, error flag, then reserved space. The two methods must change together and
 * stay in step with getRecordSize. The payload moves only through copyExternalFields and Java
 * externalization via SlottedUtils. newSlot and newSlotKey tie those slots to the current record
 * version.
 */
package axs.db;

import axs.db.store.Journal;
import axs.db.store.Record;
import axs.db.store.SlottedUtils;
import axs.db.store.TablesSlot;
import axs.db.store.VersionedRecord;
import axs.util.ByteStore;
import axs.util.StringType;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Tables extends VersionedRecord
  implements ISlottedRecord
{
  static final long serialVersionUID = -1383615356653606011L;
  public static final int KEY_LENGTH = 256;
  private final StringType key = new StringType(256);
  private long tableJournalEntryKey;
  private int version;
  private byte[] payload;
  private boolean error;

  public String toString()
  {
    // The payload is shown as a formatted byte count rather than its content, so large payloads do
    // not flood the output.
    return super.toString() + "[key=" + getRecordKey() + ",payload=" + (this.payload == null ? "null" : new StringBuilder().append(TextUtils.getNumber(this.payload.length)).append(" bytes").toString()) + ",tableJournalEntryKey=" + JournalUtils.toString(this.tableJournalEntryKey) + (this.error ? ",ERROR" : "") + "]";
  }

  public void setKey(String key)
  {
    this.key.setString(key);
  }

  public int getStoreType() {
    return 7;
  }

  public TablesSlot newSlot()
  {
    TablesSlot slot = new TablesSlot();
    // The slot id is the current record version, the same value newSlotKey uses to build slot
    // keys.
    slot.setId(getRecordVersion());
    return slot;
  }

  public Comparable newSlotKey(short slotNumber) {
    // Slot keys are built from the current record version and the slot number, matching the id
    // that newSlot gives a new slot.
    return IdSlot.createKey(getRecordVersion(), slotNumber);
  }

  public String[] getReadOnlyProperties()
  {
    return new String[0];
  }

  public String[] getInvisibleProperties()
  {
    String[] props = { "payload" };
    return TextUtils.merge(super.getInvisibleProperties(), props);
  }

  public byte[] getPayload()
  {
    return this.payload;
  }

  public void setPayload(byte[] payload)
  {
    this.payload = payload;
  }

  public int getTableCode()
  {
    return 63;
  }

  public Comparable getRecordKey()
  {
    return this.key.getString();
  }

  public Comparable getRecordKeyFromByteStore(ByteStore store)
  {
    // Rewinds first because the key is the first field fillBuffer writes, so it must be read from
    // the start of the store.
    store.rewind();
    this.key.set(store);
    return this.key.getString();
  }

  public long getTableJournalEntryKey()
  {
    return this.tableJournalEntryKey;
  }

  public void setTableJournalEntryKey(long tableJournalEntryKey) {
    this.tableJournalEntryKey = tableJournalEntryKey;
  }

  public int getRelatedTableVersion()
  {
    // The related table version is not stored separately; it is derived from the journal entry key
    // each time.
    return Journal.getRelatedRecordVersion(getTableJournalEntryKey());
  }

  public boolean isError() {
    return this.error;
  }

  public void setError(boolean error) {
    this.error = error;
  }

  private int getFreeSpace()
  {
    return 59;
  }

  public int getRecordSize()
  {
    // 525 fixed bytes plus 59 reserved bytes give 584 bytes per record.
    return 525 + getFreeSpace();
  }

  public void fillBuffer(ByteStore store)
  {
    this.key.copyTo(store);
    store.putLong(getTableJournalEntryKey());
    store.putInt(getRecordVersion());
    store.putBoolean(isError());
    // Skipping the reserved bytes keeps every record the same size, and initFields must skip the
    // same amount to stay aligned.
    store.move(getFreeSpace());
  }

  public void initFields(ByteStore store)
  {
    this.key.set(store);
    setTableJournalEntryKey(store.getLong());
    // Because setRecordVersion only raises the version, reading a stored version lower than the
    // one in memory leaves the higher value in place.
    setRecordVersion(store.getInt());
    setError(store.getBoolean());
    store.move(getFreeSpace());
  }

  public String getVersion()
  {
    return "2.0";
  }

  public boolean normallyClosed()
  {
    return true;
  }

  public int getRecordVersion()
  {
    return this.version;
  }

  public void setRecordVersion(int version)
  {
    // The version only grows: with a current value of 5, setting 3 keeps 5 and setting 7 gives 7.
    if (this.version < version)
      this.version = version;
  }

  public void copyExternalFields(Record newRecord)
  {
    super.copyExternalFields(newRecord);
    Tables newTable = (Tables)newRecord;
    // Takes over the new record's payload reference, since the payload is not written by
    // fillBuffer.
    setPayload(newTable.getPayload());
  }

  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(input);
    SlottedUtils.readExternal(input, this);
  }

  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    super.writeExternal(output);
    // Slotted payload data is written only when extendedPayloadSupport is set.
    if (this.extendedPayloadSupport)
      SlottedUtils.writeExternal(output, this);
  }
}
