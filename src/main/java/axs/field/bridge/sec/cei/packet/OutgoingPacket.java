/*
 * Holds one outgoing CEI data block, numbered from a process-wide counter and timestamped at
 * creation, and sends it through the transport layer's sendPacket. Each send is counted against an
 * optional limit. Callers fill the buffer from getData, may encrypt it in place with crypt, set
 * header fields through the setters made public here, and then call send, possibly again for
 * retransmission.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.protocol.crypto.CryptoHandler;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

import java.io.IOException;

public class OutgoingPacket extends CeiTransportPacket {
  private static final boolean EXIT_ON_PROTOCOL_ERROR = AcSettings.isCeiExitOnProtocolError();
  private final ByteStore data;
  private int maxSend = 0;
  private int sentTimes = 0;
  /**
   * Shared by all instances and incremented under the class lock, so each packet gets a distinct
   * number, the first being 1.
   */
  private static long counter = 0L;
  private final long messageCounter;
  private final long timeStamp = System.currentTimeMillis();
  private long lastSent;

  public OutgoingPacket(Debugger dbg, CeiMessageParameters headerParams, int dataLen) {
    super(dbg, headerParams);
    lastSent = 0L;

    synchronized(OutgoingPacket.class) {
      messageCounter = counter += 1L;
    }

    data = new ByteStore(dataLen);
    // A zero-length buffer makes the packet empty from the start.
    setEmptyPacket(data.size() <= 0);
  }


  public static boolean isEmpty(OutgoingPacket packet) {
    return CeiTransportPacket.isEmpty(packet) || packet.data == null || packet.data.size() <= 0;
  }

  public final long getMessageCounter() {
    return messageCounter;
  }

  public final long getTimeStamp() {
    return timeStamp;
  }

  public void setMaxSend(int maxSend) {
    this.maxSend = maxSend;
  }

  private void setLastSent(long lastSent) {
    this.lastSent = lastSent;
  }

  public final long getLastSent() {
    return lastSent;
  }

  public final void send(IBaseChannelAdapter channel) throws IOException {
    // A maxSend of 0 or less disables the limit. The check comes before the increment, so maxSend
    // 3 allows four sends; the fifth call sees sentTimes 4 and throws.
    if(maxSend > 0 && sentTimes > maxSend) {
      debug("MAX RETRY REACHED: CLOSING CONNECTION.");
      // When the setting is on, SysUtils.exit is called before the exception is reached.
      if(EXIT_ON_PROTOCOL_ERROR) SysUtils.exit(0);
      throw new IOException("MAX SEND TIMES REACHED: " + sentTimes + " > " + maxSend);
    }

    sentTimes++;
    // The time is recorded before sending, so it is set even if the send throws.
    setLastSent(System.currentTimeMillis());
    super.sendPacket(channel, getData());
  }

  @Override
  public void setAck(boolean ack) {
    super.setAck(ack);
  }

  @Override
  public void setSequence(boolean setBit1) {
    super.setSequence(setBit1);
  }

  @Override
  public void setSenderSequence(byte senderSequence) {
    super.setSenderSequence(senderSequence);
  }

  @Override
  public void setReceiverSequence(byte receiverSequence) {
    super.setReceiverSequence(receiverSequence);
  }

  @Override
  public void setSourceLogicAddress(short sourceLogicAddress) {
    super.setSourceLogicAddress(sourceLogicAddress);
  }

  @Override
  public void setDestinationLogicAddress(short destinationLogicAddress) {
    super.setDestinationLogicAddress(destinationLogicAddress);
  }

  @Override
  public void setProtectionLevel(byte protectionLevel) {
    super.setProtectionLevel(protectionLevel);
  }

  public int crypt(CryptoHandler crypt) {
    // The level is taken from the handler first, so the flags and MAC footer written by sendPacket
    // match the protection actually applied.
    this.setProtectionLevel(crypt.getProtectionLevel());
    return crypt.crypt(getData().array(), getProtectionLevel());
  }

  public boolean hasData() {
    return data != null && data.size() > 0;
  }

  public String getDataPacket() {
    return getData().toHexString();
  }

  public static boolean isFullPacket(OutgoingPacket packet) {
    if(packet==null) return false;
    // Unlike isDataPacket, this accepts null and returns false for it.
    return !packet.isEmptyPacket() && !packet.isPollingPacket();
  }

  public String hexString() {
    // Only bytes up to the current position are shown, matching the length sendPacket transmits.
    return data == null ? null : data.toHexString(data.getPosition());
  }

  protected ByteStore getData() {
    return data;
  }

  @Override
  public String getString(boolean verbose) {
    String ret;
    if(verbose) {
      ret = super.getString(verbose);
      ret += ",sent=" + TextUtils.getPreciseTime(getLastSent());
      ret += ",data=" + getData().toHexString();
    } else {
      if (!hasData()) {
        ret = "";
      } else {
        ret = getData().toHexString();
      }
    }
    return ret;
  }

}
