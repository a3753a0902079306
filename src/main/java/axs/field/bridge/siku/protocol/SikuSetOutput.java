/*
 * Builds the command "37" message that drives one output channel for a limited time. The
 * constructor turns a duration in seconds into a one-byte code, and getDataMessage() writes the
 * channel as two decimal digits followed by that code as two hex digits.
 */
package axs.field.bridge.siku.protocol;

import axs.util.MathUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach"})
public class SikuSetOutput extends GenericSikuMsg {
  private final byte can;
  private final byte dur;
  public SikuSetOutput(int can, int durSec, byte type) {
    this.can = MathUtils.getByte(can);
    // Seconds become tens of seconds, with any nonzero value kept at least 1: 45 gives 4, 5 gives
    // 1, and 0 stays 0, which dur() then maps to the fallback code 128 or 129.
    int toDur = dur(durSec == 0 ? 0 : Math.max(1, durSec / 10), type);
    dur = MathUtils.getByte(toDur);
  }
  // 1..99 is encoded directly (offset by 150 for type 2), anything else falls back to 129 (type 1) or 128
  private int dur(int durDec, byte type) {
    return 1 <= durDec && durDec <= 99 
        ? (type == 2 ? 150 + durDec: durDec)
        : (type == 1 ? 129 : 128);
  }
  @Override public byte getCodeMessage() { return -1; }
  @Override protected byte[] getCmd() { return new byte[]{'3', '7'}; }
  @Override public int getDataMessage(byte[] buffer, int index) {
    index = SikuUtils.addString(SikuUtils.dec(can, 2), buffer, index);
    return SikuUtils.addString(SikuUtils.hex(dur, 2), buffer, index);
  }
  // Two channel digits plus two duration digits.
  @Override public int getDataLenght() { return 4; }
  @Override protected boolean isCacheDisabled() { return true; }
  @Override public String toString() { return "[" + can + "," + dur + "]"; }
}
