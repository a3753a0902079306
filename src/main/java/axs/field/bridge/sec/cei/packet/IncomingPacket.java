/*
 * Receives one CEI transport frame into a data buffer, 256 bytes by default, and then resizes that
 * buffer to the data length the transport layer returns. decrypt then works on the buffer in
 * place, using the protection level taken from the received header. The overrides only widen
 * header accessors to public so callers can read the parsed fields.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.protocol.crypto.CryptoHandler;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;

import java.io.IOException;

public class IncomingPacket extends CeiTransportPacket {
  private boolean authenticated;
  private ByteStore data;

  public IncomingPacket(Debugger dbg, CeiMessageParameters headerParams) {
    this(dbg, headerParams, 256); // incoming buffer default size
  }

  public IncomingPacket(Debugger dbg, CeiMessageParameters headerParams, int len) {
    super(dbg, headerParams);
    setData(len);
  }

  public static boolean isEmpty(IncomingPacket packet) {
    // A null packet short-circuits before the data checks, and a packet whose received data length
    // was zero also counts as empty.
    return CeiTransportPacket.isEmpty(packet) || packet.data == null || packet.data.size() <= 0;
  }

  public void rewind() {
    if(getData() != null)
      getData().rewind();
  }

  public ByteStore receive(IBaseChannelAdapter in) throws IOException, CeiException {
    // Rewinding first makes each receive fill the buffer from its start.
    rewind();
    int dataLength = super.receivePacket(in, getData());
    // A negative length is clamped to zero, and the new store is built from the first dataLength
    // bytes of the received array.
    resize(dataLength);
    if(dataLength > 0 || isDeepDebug())
      debug("DataLength: " + dataLength + " " + getData().toHexString(dataLength));
    return getData();
  }

  @Override
  public short getSourceLogicAddress() {
    return super.getSourceLogicAddress();
  }

  @Override
  public short getDestinationLogicAddress() {
    return super.getDestinationLogicAddress();
  }

  @Override
  public byte getProtectionLevel() {
    return super.getProtectionLevel();
  }

  @Override
  public boolean isSupervisorPacket() {
    return super.isSupervisorPacket();
  }

  @Override
  public boolean isAck() {
    return super.isAck();
  }

  @Override
  public boolean getSequenceBit() {
    return super.getSequenceBit();
  }

  @Override
  public boolean isSequenceForced() {
    return super.isSequenceForced();
  }

  @Override
  public byte getSenderSequence() {
    return super.getSenderSequence();
  }

  @Override
  public byte getReceiverSequence() {
    return super.getReceiverSequence();
  }

  @Override
  public boolean isTransportPacket() {
    return super.isTransportPacket();
  }

  public int decrypt(CryptoHandler decrypt) {
    if(getData() == null)
      return 0;
    // The whole backing array is passed rather than just the data length, together with the level
    // parsed from the header.
    return decrypt.decrypt(getData().array(), getProtectionLevel());
  }

  public ByteStore getData() {
    return data;
  }

  @Override
  public boolean isEmptyPacket() {
    return super.isEmptyPacket();
  }

  @Override
  public boolean isPollingPacket() {
    return super.isPollingPacket();
  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  public void setAuthenticated(boolean authenticated) {
    this.authenticated = authenticated;
  }

  @Override
  protected String getString(boolean verbose) {
    String ret;
    if(verbose) {
      ret = super.getString(verbose) + ",data=" + getData().toHexString();
    } else {
      // Non-verbose output is just the data in hex, or an empty string when there is none.
      if(data==null || data.size() <= 0)
        ret = "";
      else
        ret = getData().toHexString();
    }
    return ret;
  }

  private void setData(int len) {
    if(len < 0) len = 0;
    data = new ByteStore(len);
  }

  private void resize(int dataLength) {
    if(dataLength < 0) dataLength = 0;
    data = new ByteStore(getData().array(), 0, dataLength);
  }

}
