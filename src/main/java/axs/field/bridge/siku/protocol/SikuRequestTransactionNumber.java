package axs.field.bridge.siku.protocol;

/**
 * Command "00" with no data and no message-table code.
 */
public class SikuRequestTransactionNumber extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'0','0'};
  }
}
