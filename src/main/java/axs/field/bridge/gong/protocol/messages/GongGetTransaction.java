/*
 * Requests the transaction record with a given number by sending "RE,GE," followed by the number
 * in upper-case hex, and parses the answer into a RecData. RecData lists the reply fields in wire
 * order, and its getters read them back by position, turn the date into a DateTime and derive
 * entry from the flag field.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongBool;
import axs.field.bridge.gong.protocol.GongChar;
import axs.field.bridge.gong.protocol.GongDate;
import axs.field.bridge.gong.protocol.GongInt;
import axs.field.bridge.gong.protocol.GongLong;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.GongUtils;
import axs.field.bridge.gong.protocol.GongVar;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.TextUtils;

public class GongGetTransaction extends GenericGongMsg
{
  private static final String COMMAND = "RE,GE,";
  /**
   * Sent as hex text, e.g. 26 goes out as "RE,GE,1A".
   */
  private final int number;
  
  public GongGetTransaction(final int number)
  {
    this.number = number;
  }

  @Override
  public int getDataMessage(byte[] buf, int pos)
  {
    return MsgUtils.addStr(buf, pos, COMMAND+Integer.toHexString(number).toUpperCase());
  }

  @Override
  public byte getCodeMessage()
  {
    return 1;
  }
  
  @Override
  public int getDataLenght()
  {
    // Counts the number in upper-case hex, as getDataMessage sends it, e.g. 26 is "1A".
    return (COMMAND+Integer.toHexString(number).toUpperCase()).length();
  }
  
  @Override
  public RecData getReply(ByteStore store)
  {
    return new RecData(store);
  }
  
  public static class RecData extends GongStruct
  {
    public static final int SIZE = 38;
   
    public RecData(final ByteStore store)
    {
      // The eight store-backed fields are read in this order and each getter below uses that
      // position; "crc" at index 8 has no getter, and "entry" is built without the store, getEntry
      // deriving it from flg instead.
      super(new GongVar[]{
          new GongChar("businnes",store),
          new GongChar("termNumber",store),
          new GongLong("employee",store),
          new GongDate("date",store),
          new GongChar("flg",store),
          new GongChar("cause",store),
          new GongLong("job",store),
          new GongChar("jobCenter",store),
          new GongInt("crc",store),
          new GongBool("entry")
          }
      );
    }
    
    public int getBusinnes() { return getChar(0).getValue();}
    public int getTermNumber() { return getChar(1).getValue();}
    /**
     * The employee field is returned as decimal text.
     */
    public String getEmployee() { return Integer.toString(getLong(2).getValue());}
    /**
     * The date field holds device seconds, converted to milliseconds through GongTime.
     */
    public DateTime getDateTime() { return new DateTime(GongUtils.getDateTime(getLong(3).getValue()));}
    public int getFlg() { return getChar(4).getValue();}
    public int getCause() { return getChar(5).getValue();}
    public int getJob() { return getLong(6).getValue();}
    public int getJobCenter() { return getChar(7).getValue();}
    /**
     * Entry is bit 2 of flg, as TextUtils.getBit numbers bits.
     */
    public boolean getEntry() { return TextUtils.getBit(getFlg(), 2);} 
    
  }

}
