/*
 * Builds the command "29" message that sets a device clock, sending the current local time as a
 * 14-character yyyyMMddHHmmss string.
 */
package axs.field.bridge.siku.protocol;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SikuSetTime extends GenericSikuMsg {
  /**
   * SimpleDateFormat keeps mutable state, so this shared instance is only used inside the
   * synchronized block in dateTime().
   */
  static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
  @Override public byte getCodeMessage() { return 4; }
  @Override protected byte[] getCmd() { return new byte[]{'2', '9'}; }
  public static String dateTime(long time) {
    synchronized (dateFormat) {
      return dateFormat.format(new Date(time));
    }
  }
  @Override public int getDataMessage(byte[] buffer, int index) {
    // The time is taken when the frame is encoded, not when the message object is created.
    return SikuUtils.addString(dateTime(System.currentTimeMillis()), buffer, index);
  }
  @Override public int getDataLenght() { return 14; }
  @Override protected boolean isCacheDisabled() { return true; }
}
