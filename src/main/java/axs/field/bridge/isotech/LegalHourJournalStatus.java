/*
 * Journal status record whose extended area carries one text message. marshallExtended and
 * unmarshallExtended write and read it at the start of the extended buffer. get rebuilds an
 * instance from a stored record.
 */
package axs.field.bridge.isotech;

import axs.db.LegacyDeviceJournalStatus;
import axs.db.store.Record;
import axs.util.ByteStore;

public class LegalHourJournalStatus extends LegacyDeviceJournalStatus
{
  static final long serialVersionUID = 9149176129363269277L;
  /**
   * Fixed byte width of the message in the extended area; both directions must use the same width.
   */
  private static final int MESSAGE_LEN = 20;
  private String message;
  @Override
  protected void marshallExtended()
  {
    // Rewinding first puts the message at offset 0 and lets repeated calls write the same layout.
    extended.rewind();
    extended.putByteString(getMessage(), MESSAGE_LEN);
  }
  @Override
  protected void unmarshallExtended()
  {
    extended.rewind();
    setMessage(extended.getByteString(MESSAGE_LEN));
  }
  @Override
  public String toString()
  {
    return "[objId=" + getObjectId() + ",objTable=" + getObjectTableName() + ",j-EntryKey=" + toString(getJournalEntryKey()) + ",message=" + getMessage() + "]";
  }
  public String getMessage()
  {
    return message;
  }
  public void setMessage(String message)
  {
    this.message = message;
  }
  /**
   * This is a static unmarshaller helper.
   * @param record is a record to unmarshall.
   * @return the unmarshalled object.
   */
  public static LegalHourJournalStatus get(Record record)
  {
    // A null record gives null instead of an empty object.
    if (record == null) return null;
    final LegalHourJournalStatus lhjs = new LegalHourJournalStatus();
    final ByteStore store = record.toByteStore();
    // The store is rewound so that initFields reads every field from the start of the record.
    store.rewind();
    lhjs.initFields(store);
    return lhjs;
  }
}
