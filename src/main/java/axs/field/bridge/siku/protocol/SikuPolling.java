/*
 * Polling request using command "04". It has no data.
 */
package axs.field.bridge.siku.protocol;

public class SikuPolling extends GenericSikuMsg {

  private static final byte[] CMD = new byte[] {'0', '4'};
  
  /**
   * OnlineRequestMessage also uses "04", so this check also returns true for those messages.
   */
  public static final boolean is(GenericSikuMsg sikuMsg) {
    return is(sikuMsg, CMD);
  }

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return CMD;
  }
  
  @Override
  public String toString() {
    return "[POLLING]";
  }

}
