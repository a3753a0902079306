/*
 * Builds a one-byte negative reply: it has no command, writes only the NAK byte as data, and
 * reports itself as not complete.
 */
package axs.field.bridge.siku.protocol;

public class NakMsg extends GenericSikuMsg {

  @Override
  public byte getCodeMessage() {
    return (byte) 3;
  }

  @Override
  protected byte[] getCmd() {
    return null;
  }

  @Override
  public int getDataMessage(byte[] msg, int pos) {
    msg[pos++] = SikuProtocol.NAK;
    return pos;
  }
  
  @Override
  public boolean isComplete() {
    return false;
  }
}
