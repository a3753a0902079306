package axs.field.bridge.siku.protocol;

/**
 * Command "30" with no data and no message-table code.
 */
public class SikuReboot extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'3','0'};
  }
}
