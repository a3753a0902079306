/*
 * Command "01" with no data; code 1 puts it in slot 1 of SikuProtocol's message table.
 */
package axs.field.bridge.siku.protocol;

public class SikuGetFirstTransaction extends GenericSikuMsg {
  
  @Override
  public byte getCodeMessage() {
    return (byte) 1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'0', '1'};
  }
}
