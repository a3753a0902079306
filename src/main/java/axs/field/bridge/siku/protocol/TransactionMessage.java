/*
 * Carries one transaction record as command "01", either built locally or parsed from a received
 * packet. Six fields are held as fixed-width text, except the id, which is an int written as 4 hex
 * digits. fromPacket() slices the 34-character payload at the same widths and order that
 * getDataMessage() writes. The date and time getters read fields from the stored yyMMddHHmm
 * string.
 */
package axs.field.bridge.siku.protocol;

import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"SimplifiableIfStatement"})
public class TransactionMessage extends GenericSikuMsg {
  private final int id;
  private final String type;
  private final String code;
  private final String dateTime;
  private final String reason;
  private final String number;

  private static final String DATE_TIME_PATTERN = "yyMMddHHmm";
  private static final int DATE_TIME_LENGTH = DATE_TIME_PATTERN.length();
  // This SimpleDateFormat uses the default time zone, and the public long constructor formats
  // through it.
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN);

  public TransactionMessage(int id, String type, String code, long dataTime, String reason, String number) {
    this(id, type, code, dateFormat.format(new Date(dataTime)), reason, number);
  }

  public TransactionMessage(String id, String type, String code, String dateTime, String reason, String number) {
    // The id arrives as hex text, so "00FF" becomes 255.
    this(SikuUtils.hex(id), type, code, dateTime, reason, number);
  }

  private TransactionMessage(int id, String type, String code, String dateTime, String reason, String number) {
    this.id = id;
    // Every text field is forced to its fixed width here, so the sliced widths in fromPacket() and
    // the written widths stay in step.
    this.type = TextUtils.trunc(type, 2, true, '0');
    this.code = TextUtils.trunc(code, 10, true, '0');
    this.dateTime = TextUtils.trunc(dateTime, DATE_TIME_LENGTH, true, '0');
    this.reason = TextUtils.trunc(reason, 6, true, '0');
    this.number = TextUtils.trunc(number, 2, true, '0');
  }

  public static TransactionMessage fromPacket(SikuPacket packet) {
    // The payload must hold at least 34 characters, otherwise substring throws. The layout is id
    // 0-4, type 4-6, code 6-16, date and time 16-26, reason 26-32 and number 32-34.
    if (packet.is("01")) {
      String payload = packet.getPayload();
      String id = payload.substring(0, 4);
      String type = payload.substring(4, 6);
      String code = payload.substring(6, 16);
      String dateTime = payload.substring(16, 26);
      String reason = payload.substring(26, 32);
      String number = payload.substring(32, 34);
      return new TransactionMessage(id, type, code, dateTime, reason, number);
    }
    else return null;
  }

  @Override public int getDataMessage(byte[] buffer, int index) {
    index = SikuUtils.addString(SikuUtils.hex(id, 4), buffer, index);
    index = SikuUtils.addString(TextUtils.trunc(type, 2, true, '0'), buffer, index);
    index = SikuUtils.addString(TextUtils.trunc(code, 10, true, '0'), buffer, index);
    index = SikuUtils.addString(TextUtils.trunc(dateTime, DATE_TIME_LENGTH, true, '0'), buffer, index);
    index = SikuUtils.addString(TextUtils.trunc(reason, 6, true, '0'), buffer, index);
    return  SikuUtils.addString(TextUtils.trunc(number, 2, true, '0'), buffer, index);
  }

  @Override public byte getCodeMessage() { return -1; }
  @Override protected byte[] getCmd() { return new byte[]{'0', '1'}; }
  @Override public String toString() {
    return "[" + id + "," + type + "," + code + "," + dateTime + "," + reason + "," + number + "]";
  }


  public int getId() {
    return id;
  }

  public String getT() {
    return type;
  }

  public String getCode() {
    return code;
  }

  private String getDateTime() {
    return dateTime;
  }

  public String getReason() {
    return reason;
  }

  public String getNu() {
    return number;
  }

  // Takes the first six characters, yyMMdd, and prefixes "20" to give an 8-character yyyyMMdd
  // string that getYear(), getMonth() and getDay() slice.
  public String getDate() {
    return "20" + getDateTime().substring(0, 6);
  }

  public String getTime() {
    // Returns HHmm from the last four characters, read by getHour() and getMin().
    return getDateTime().substring(6, 10);
  }

  public boolean isEntry() { return true; }

  public short getResult() {
    return 2;
  }

  public boolean isPerformed() {
    return true;
  }

  private int toInt(String dateTime, int lo, int hi) {
    return SikuUtils.dec(dateTime.substring(lo, hi));
  }

  public int getYear() {
    return toInt(getDate(), 0, 4);
  }
  public int getMonth() {
    return toInt(getDate(), 4, 6);
  }
  public int getDay() {
    return toInt(getDate(), 6, 8);
  }

  public int getHour() {
    return toInt(getTime(), 0, 2);
  }

  public int getMin() {
    return toInt(getTime(), 2, 4);
  }

  // The stored pattern has no seconds field, so seconds are always 0.
  public int getSec() {
    return 0;
  }
}
