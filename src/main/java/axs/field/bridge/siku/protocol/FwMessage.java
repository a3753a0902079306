/*
 * Holds a firmware identification reply. The raw hex payload is kept for writing and turned into
 * readable text with Stringifier for display. fromPacket only accepts command "34", and the data
 * is written at width 32 with a space fill.
 */
package axs.field.bridge.siku.protocol;

import axs.util.Stringifier;
import axs.util.TextUtils;

public class FwMessage extends GenericSikuMsg {

  private final String hex;
  private final String firmware;

  public FwMessage(String hex) {
    this.hex = hex;
    // The text is derived once, at construction, so getFirmware and toString show the same value.
    this.firmware = Stringifier.toString(hex);
  }

  public static FwMessage fromPacket(SikuPacket packet) {
    return packet.is("34") ? new FwMessage(packet.getPayload()) : null;
  }
  
  public String getFirmware() {
    return firmware;
  }

  @Override
  public String toString() {
    return "[" + firmware + "]";
  }

  @Override
  public int getDataMessage(byte[] msg, int pos) {
    pos = SikuUtils.addString(TextUtils.trunc(hex, 32, true, ' '), msg, pos);
    return pos;    
  }

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'3','4'};
  }
}
