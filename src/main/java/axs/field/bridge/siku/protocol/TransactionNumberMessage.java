/*
 * Carries the transaction count as command "00", both parsed from and written as a four-hex-digit
 * payload.
 */
package axs.field.bridge.siku.protocol;

public class TransactionNumberMessage extends GenericSikuMsg {
  private final int transactions;

  public TransactionNumberMessage(int transactions) { this.transactions = transactions; }

  public static TransactionNumberMessage fromPacket(SikuPacket packet) {
    // The count is read as hex here, matching the four hex digits written in getDataMessage().
    return packet.is("00") ? new TransactionNumberMessage(Integer.parseInt(packet.getPayload(), 16)) : null;
  }

  @Override public int getDataMessage(byte[] buffer, int index) {
    // A count above FFFF needs more than four hex digits, which overruns the getDataLenght width
    // the other messages declare.
    return SikuUtils.addString(SikuUtils.hex(transactions, 4), buffer, index);
  }

  public int getNumber() {
    return transactions;
  }

  @Override public byte getCodeMessage() { return -1; }
  @Override protected byte[] getCmd() { return new byte[]{'0', '0'}; }

  @Override public String toString() { return "[" + transactions + "]"; }
}
