/*
 * Command "31" with no data and no message-table code.
 */
package axs.field.bridge.siku.protocol;

public class SikuMemoryDelete extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] {'3','1'};
  }
}
