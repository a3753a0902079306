/*
 * Builds a one-byte acknowledgement reply: it has no command, writes only the ACK byte as data,
 * and reports itself as not complete.
 */
package axs.field.bridge.siku.protocol;

public class AckMsg extends GenericSikuMsg {
 
  @Override
  public byte getCodeMessage() {
    return (byte) 2;
  }

  @Override
  protected byte[] getCmd() {
    return null;
  }
   
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    msg[pos++] = SikuProtocol.ACK;
    return pos;
  }
  
  @Override
  public boolean isComplete() {
    return false;
  }
}
