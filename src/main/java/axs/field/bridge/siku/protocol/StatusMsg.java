/*
 * Holds a device status word and converts it to and from the payload of command "36". The 16-bit
 * value packs the inputs closed in bits 0 to 3, the outputs activated in bits 4 to 7, and the
 * flags out of order (bit 12), has transactions (13), failure (14) and power OK (15). It is parsed
 * from four hex digits and written back the same way. For example, power OK with input 1 closed
 * and output 2 activated gives 0x8021, sent as "8021".
 */
package axs.field.bridge.siku.protocol;

import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;

@SuppressWarnings({"ForLoopReplaceableByForEach"})
public class StatusMsg extends GenericSikuMsg {
  private final int status;

  public StatusMsg(boolean powerOk, boolean failure, boolean hasTransactions, boolean outOfOrder, boolean[] activated, boolean[] closed) {
    this(toStatus(powerOk, failure, hasTransactions, outOfOrder, activated, closed));
  }
  // Instances come from the boolean constructor or from fromPacket(); the raw int and String forms
  // stay private.
  private StatusMsg(int status) { this.status = status; }
  private StatusMsg(String status) { this(toStatus(status)); }

  public static StatusMsg fromPacket(SikuPacket packet) {
    return packet.is("36") ? new StatusMsg(packet.getPayload()) : null;
  }

  @SuppressWarnings({"UnnecessaryBoxing"})
  private static int toStatus(String status) { return Integer.valueOf(status, 16); }

  // Both arrays need at least 4 entries. Index i sets input bit i and output bit i+4, so closed[0]
  // is bit 0 and activated[0] is bit 4.
  private static int toStatus(boolean powerOk, boolean failure, boolean hasTransactions, boolean outOfOrder, boolean[] activated, boolean[] closed) {
    long status = 0;
    status = TextUtils.setBit(status, 15, powerOk);
    status = TextUtils.setBit(status, 14, failure);
    status = TextUtils.setBit(status, 13, hasTransactions);
    status = TextUtils.setBit(status, 12, outOfOrder);
    int len = 4;
    for (int i = 0; i < len; i++) {
      status = TextUtils.setBit(status, i, closed[i]);
      status = TextUtils.setBit(status, i + len, activated[i]);
    }
    status = MathUtils.getRightInt(status);
    return (int)status;
  }

  @Override public String toString() {
    return "[IN:" + ArrayUtils.toString(isInputClosed(), false, false) +
           ",OUT:" + ArrayUtils.toString(isOutputActivated(), false, false) +
           (isPowerFailure() ? ",POWER_FAILURE" : "") +
           (isFailure() ? ",FAILURE" : "") +
           (isHasTransactions() ? ",HAS_TRANSACTIONS" : "") +
           (isOutOfOrder() ? ",OUT_OF_ORDER" : "") +
           "]";
  }

  // Bit 15 is stored as power OK, so a cleared bit reports a power failure.
  public boolean isPowerFailure() {
    return !TextUtils.getBit(status, 15);
  }
  public boolean isFailure() {
    return TextUtils.getBit(status, 14);
  }
  public boolean isHasTransactions() {
    return TextUtils.getBit(status, 13);
  }
  public boolean isOutOfOrder() {
    return TextUtils.getBit(status, 12);
  }
  public boolean[] isInputClosed() {
    boolean[] result = new boolean[4];
    for (int i = 0; i < result.length; i++) {
      result[i] = isInputClosed(i + 1);
    }
    return result;
  }

  public boolean[] isOutputActivated() {
    boolean[] result = new boolean[4];
    for (int i = 0; i < result.length; i++) {
      result[i] = isOutputActivated(i + 1);
    }
    return result;
  }

  // Channels are numbered 1 to 4, and any other number reports false instead of reading an
  // unrelated bit.
  public boolean isInputClosed(int can) { return can < 1 || can > 4 ? false : TextUtils.getBit(status, can - 1); }
  public boolean isOutputActivated(int can) { return can < 1 || can > 4 ? false : TextUtils.getBit(status, can - 1 + 4); }

  @Override public byte getCodeMessage() { return 0; }
  @Override protected byte[] getCmd() { return new byte[]{'3', '6'}; }

  @Override public int getDataMessage(byte[] buffer, int index) {
    return SikuUtils.addString(SikuUtils.hex(status, 4), buffer, index);
  }
  @Override public int getDataLenght() { return 4; }
  @Override protected boolean isCacheDisabled() { return true; }
  // When the base comparison ties, the order falls back to the numeric status value.
  @SuppressWarnings({"AssignmentToMethodParameter"})
  @Override public int compareTo(Object obj) {
    int ret = super.compareTo(obj);
    if (ret == 0) {
      StatusMsg stat = (StatusMsg)obj;
      ret = MathUtils.compareTo(status, stat.status);
    }
    return ret;
  }
}
