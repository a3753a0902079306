package axs.field.bridge.siku.protocol;

/**
 * Status request, command "36", code 0, which puts it in slot 0 of the protocol table.
 */
public class SikuRequestStatus extends GenericSikuMsg {

  private static final byte[] CMD = new byte[] {'3','6'};  
  
  public static final boolean is(GenericSikuMsg sikuMsg) {
    return is(sikuMsg, CMD);
  }
  
  @Override
  public byte getCodeMessage() {
    return (byte) 0;
  }

  @Override
  protected byte[] getCmd() {
    return CMD;
  }
  
}
