package axs.field.bridge.siku.protocol;

/**
 * Command "28" with no data; it shares its command with DateTimeMessage.
 */
public class SikuRequestDateTime extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'2','8'};
  }
}
