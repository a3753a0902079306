package axs.field.bridge.siku.protocol;

/**
 * Command "34" with code 31, slot 31; it shares its command with FwMessage.
 */
public class SikuRequestVersion extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) 31;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'3', '4'};
  }
  
}
