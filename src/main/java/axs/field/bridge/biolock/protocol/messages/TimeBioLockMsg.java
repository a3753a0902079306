/*
 * Supplies the payload of the reader's set-time command: code 0x03 followed by seven date-time
 * bytes read from the clock at the moment the message is built. BioLockUtils.getMessage asks this
 * class for the code, the data length and the data, then frames them with SOM, LEN, address, XOR
 * checksum and EOM.
 */
package axs.field.bridge.biolock.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.DateTime;

/**
 * Set the current date and time of the biometric readers. <p>
 */
public class TimeBioLockMsg extends GenericBioLockMessage {
  public static final int  DELTA_YEAR = 2000;
  
  @Override
  public int getDataMessage(byte[] msg, int index) {
    DateTime date = new DateTime();
    index = MsgUtils.addBcd(msg, index, date.getSecond());
    index = MsgUtils.addBcd(msg, index, date.getMinute());
    index = MsgUtils.addBcd(msg, index, date.getHour());
    index = MsgUtils.addBcd(msg, index, getWeekDay(date));
    index = MsgUtils.addBcd(msg, index, date.getDay());
    index = MsgUtils.addBcd(msg, index, date.getMonth());
    // Only two digits go out, the year minus 2000.
    index = MsgUtils.addBcd(msg, index, date.getYear()-DELTA_YEAR);
    
    return index;
  }
  
  /**
   * Must equal the seven addBcd writes above; LEN becomes 2+7=9.
   */
  @Override
  public int getDataLenght() { return 7; }
  @Override
  public byte getCodeMessage() { return 0x03; }
  
  /**
   * The payload depends on the current time, so a stored copy is not reused.
   */
  @Override
  protected boolean isCacheDisabled() { return true; } /* don't use cached */
  @Override
  public boolean isBroadcast() { return true; } /* broadcast time */
  
  /** Map the week day (0 = sunday) to the reader's numbering (7 = sunday). */
  private byte getWeekDay(DateTime date) {
    byte ret;
    // Any value outside 0..6 maps to 0.
    switch(date.getWeekDay()) {
    case 0: ret  = 0x07; break;
    case 1: ret  = 0x01; break;
    case 2: ret  = 0x02; break;
    case 3: ret  = 0x03; break;
    case 4: ret  = 0x04; break;
    case 5: ret  = 0x05; break;
    case 6: ret  = 0x06; break;
    default: ret  = 0;
    }
    
    return ret;
  }
}
