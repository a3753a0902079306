/*
 * Splits a received byte buffer into a two-character command and a payload. Only a packet marked
 * complete has a command; otherwise all bytes go into the payload. An incomplete packet whose
 * payload is one ACK or NAK character is read as that reply, and the static helpers handle a null
 * packet.
 */
package axs.field.bridge.siku.protocol;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class SikuPacket {

  private final String command;
  private final String payload;

  public SikuPacket(ByteStore data, boolean complete) {
    // Reading starts from the beginning of the buffer, whatever its position was before.
    data.rewind();
    this.command = complete ? data.getByteString(2) : "";
    // Takes whatever is left after the command; a complete packet with exactly 2 bytes has an
    // empty payload.
    this.payload = data.available() > 0 ? data.getByteString(data.available()) : "";    
  }

  public boolean isComplete() {
    return command.length() > 0;
  }
  
  public String getCommand() {
    return command;
  }

  public static boolean isAck(SikuPacket packet) {
    return packet == null ? false : packet.isAck();
  }
  
  public static boolean isErr(SikuPacket packet) {
    // A null packet counts as an error, while isAck treats null as not acknowledged.
    return packet == null ? true : packet.isNak();
  }
  
  public boolean isAck() {
    return ackOrNack(true);
  }

  public boolean isNak() {
    return ackOrNack(false);
  }

  private boolean ackOrNack(boolean ack) {
    // A complete packet is never an ACK or a NAK, even if its payload is a single ACK byte.
    if(isComplete() || TextUtils.isEmpty(payload))
      return false;
    return payload.length() == 1 && payload.charAt(0) == (ack ? SikuProtocol.ACK : SikuProtocol.NAK);
  }
  
  public String getPayload() {
    return payload;
  }
  
  public boolean is(String cmd) {
    return command.equals(cmd);
  }
  
  @Override
  public String toString() {
    return isAck() ? "[ACK]" : isNak() ? "[NAK]" : "[" + (TextUtils.isEmpty(command) ? "" : ("command=" + DataPrinter.toString(command))) + (TextUtils.isEmpty(payload) ? "" : ((isComplete() ? "," : "") + "payload=" + DataPrinter.toString(payload))) + "]";
  }
}
