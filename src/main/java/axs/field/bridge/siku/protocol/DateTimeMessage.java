/*
 * Carries a device clock value as a 14-character string, built from the current time, from a
 * millisecond timestamp through SikuSetTime.dateTime, or from the payload of a packet whose
 * command is "28". The same string is written out as message data and sliced by the getters into
 * numeric parts. toString shows both the raw string and the parsed fields.
 */
package axs.field.bridge.siku.protocol;

import axs.util.TextUtils;

public class DateTimeMessage extends GenericSikuMsg {
  
  /**
   * Character layout read by the getters: 0-3 year, 4-5 month, 6-7 day, 8-9 hour, 10-11 minute,
   * 12-13 second.
   */
  private final String yyyymmggHHMMSS;
  
  public DateTimeMessage() { 
    this(System.currentTimeMillis()); 
  } 
  
  public DateTimeMessage(long date) {
    this(SikuSetTime.dateTime(date)); 
  }
  
  public DateTimeMessage(String yyyymmggHHMMSS) {
    this.yyyymmggHHMMSS = yyyymmggHHMMSS;
  }
  
  public static DateTimeMessage fromPacket(SikuPacket packet) {
    // Any packet whose command is not "28" gives null, so callers must check the result.
    return packet.is("28") ? new DateTimeMessage(packet.getPayload()) : null;
  }
  
  public String getDateTime() {
    return yyyymmggHHMMSS;
  }
  
  @Override
  public String toString() {
    return "[" + yyyymmggHHMMSS + "," + getYear() + "/" + TextUtils.dec(getMonth()) + "/" + TextUtils.dec(getDay()) + " " + TextUtils.dec(getHour()) + ":" + TextUtils.dec(getMin()) + ":" + TextUtils.dec(getSec()) + "]";  
  }
  
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    // TextUtils.trunc is called with width 14 and fill '0' before writing, so the data field has
    // the width that the getters slice.
    String msgStr = TextUtils.trunc(yyyymmggHHMMSS, 14, true, '0');
    pos = SikuUtils.addString(msgStr, msg, pos);
    return pos;
  }
  
  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'2','8'};
  }
  
  private int toInt(String s, int startIndex, int endIndex) {
    return SikuUtils.dec(s.substring(startIndex, endIndex));
  }
  
  /**
   * A string shorter than 14 characters makes getDate or getTime throw
   * StringIndexOutOfBoundsException, and every numeric getter goes through one of them.
   */
  public String   getDate()  { return getDateTime().substring(0, 8); }

  public String   getTime()  { return getDateTime().substring(8, 14); }
  
  public int   getYear()      { return toInt(getDate(),0,4); }

  public int   getMonth()     { return toInt(getDate(),4,6); }

  public int   getDay()       { return toInt(getDate(),6,8); }

  public int   getHour()      { return toInt(getTime(),0,2); }

  public int   getMin()       { return toInt(getTime(),2,4); }

  public int   getSec()       { return toInt(getTime(),4,6); }
}
