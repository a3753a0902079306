/*
 * Represents an online request with three fixed-width fields, t, code and reason. It can be built
 * from values or parsed from the payload of a packet whose command is "04". The data written uses
 * the same widths as the parse, so a parsed request written back out gives a payload of the same
 * length.
 */
package axs.field.bridge.siku.protocol;

import axs.util.TextUtils;

public class OnlineRequestMessage extends GenericSikuMsg {
  
  /**
   * Taken at construction, not from the payload, so it records when this object was made.
   */
  private final long dateTime = System.currentTimeMillis();
  private final String t;
  private final String code;
  private final String reason;
  
  public OnlineRequestMessage(String t, String code, String reason) {
    this.t = t;
    this.code = code;
    this.reason = reason;
  }

  public OnlineRequestMessage(String payload) {
    // Payload layout: 0-1 t, 2-11 code, 12-17 reason; anything under 18 characters throws, and
    // characters after position 17 are ignored.
    this(payload.substring(0, 2), payload.substring(2,12), payload.substring(12,18));
  }

  public static OnlineRequestMessage fromPacket(SikuPacket packet) {
    return packet.is("04") ? new OnlineRequestMessage(packet.getPayload()) : null;
  }
  
  public long getDateTime() { 
    return dateTime; 
  }

  public String getT() {
    return t;
  }

  public String getCode() {
    return code;
  }

  public String getReason() {
    return reason;
  }
  
  @Override
  public String toString() {
    return "[" + TextUtils.getPreciseTime(getDateTime()) + "," + getT() + "," + getCode() + "," + getReason() + "]"; 
  }
  
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    // Widths 2, 10 and 6 with '0' fill give 18 characters, matching the parse above.
    pos = SikuUtils.addString(TextUtils.trunc(t, 2, true, '0'), msg, pos);
    pos = SikuUtils.addString(TextUtils.trunc(code, 10, true, '0'), msg, pos);
    pos = SikuUtils.addString(TextUtils.trunc(reason, 6, true, '0'), msg, pos);
    return pos;
  }

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'0','4'};
  }
}
