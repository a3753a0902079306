/*
 * Command "02" carrying a transaction number, written in hex over 4 data characters.
 */
package axs.field.bridge.siku.protocol;

public class SikuMarkTransaction extends GenericSikuMsg {

  private final int number;
  
  public SikuMarkTransaction(int number) {
    this.number = number;
  }
  
  @Override
  public byte getCodeMessage() {
    return (byte) 32;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'0', '2'};
  }

  @Override
  public int getDataMessage(byte[] msg, int pos) {
    // The number is formatted by SikuUtils.hex at width 4, matching getDataLenght.
    return SikuUtils.addString(SikuUtils.hex(number, 4), msg, pos);
  }

  @Override
  public int getDataLenght() {
    return 4;
  }

  /**
   * Caching is off because each instance carries its own number.
   */
  @Override
  protected boolean isCacheDisabled() {
    return true;
  }
}
