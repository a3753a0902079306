/*
 * Wraps each CEI data block in an 8-byte transport header and strips that header again on receipt.
 * The header holds the source and destination logic addresses, a flags byte, a spare byte, and the
 * sender and receiver sequence numbers; when the protection level is nonzero, a 4-byte MAC footer
 * follows the data. sendPacket builds the frame in a reused output buffer and hands it to the
 * header layer's sendPacket. receivePacket lets the header layer fill the buffer, parses the
 * header into this object's fields and shifts the data to the buffer's start. A frame shorter than
 * the header counts as a polling packet, and one with nothing left after header and MAC counts as
 * empty. getFlags and setFlags pack and unpack the flag fields as one byte.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public class CeiTransportPacket extends CeiHeaderPacket {
  private static final int TRANSPORT_HEADER_LEN = 8;
  private static final int TRANSPORT_FOOTER_LEN = 4;
  private static final byte SPARE = 0x00;
  /**
   * Output frame buffer kept between sends so it is only reallocated when a larger frame is
   * needed.
   */
  private ByteStore outBuffer;
  private short sourceLogicAddress;
  private short destinationLogicAddress;

  private byte senderSequence;
  private byte receiverSequence;

  /**
   * MAC read from the footer of a received frame or appended to a sent one; it is only used when
   * protectionLevel is nonzero.
   */
  private int mac;
  private boolean protectionDegradated; // Bit 7

  // Bit 6&5
  private byte protectionLevel;

  // flags:

  // Bit 4&3 Spares

  // Bit2
  private boolean confirmRequested;   // Confirmation requested if 1,

  // Bit1
  private boolean sequenceForced;     // Forced if 1

  // Bit0
  private boolean transportPacket; // Transport packet if 1
  /**
   * Set by receivePacket when no data remains after header and MAC; subclasses may also set it
   * directly.
   */
  private boolean emptyPacket; // Empty packet if true
  /**
   * Set by receivePacket when fewer than TRANSPORT_HEADER_LEN bytes arrive, so a polling packet
   * carries no transport header at all.
   */
  private boolean pollingPacket;

  public CeiTransportPacket(Debugger dbg,  CeiMessageParameters headerParams) {
    super(dbg, headerParams);
    // Starts from the configured level; setFlags overwrites it with the level carried in each
    // received header.
    setProtectionLevel(headerParams.getProtectionLevel());
  }

  @Override
  protected String getString(boolean verbose) {
    String ret = super.getString(verbose);
    // Polling and empty packets have no meaningful header fields, so only their state is appended.
    if(isPollingPacket()) {
      ret = comma(ret) + "polling";
      return ret;
    }

    if(isEmptyPacket()) {
      ret = comma(ret) + "empty";
      return ret;
    }

    if(verbose) {
      ret += ",source=0x" + TextUtils.hex(getSourceLogicAddress()) +
             ",destination=0x" + TextUtils.hex(getDestinationLogicAddress()) +
             ",senderSeq=" + getSenderSequence() +
             ",receiverSeq=" + getReceiverSequence() +

             ",degradated=" + isProtectionDegradated() +
             ",confirm="  + isConfirmRequested() +
             ",sequenceForced=" + isSequenceForced() +
             ",transportPacket=" + isTransportPacket();

      // The MAC is shown only for a nonzero level, because it is neither sent nor parsed
      // otherwise.
      if(getProtectionLevel()!=0)
        ret += ",protectionLevel=" + getProtectionLevel() +
             ",mac=0x" + TextUtils.hex(getMac());
    }
    return ret;
  }

  /**
   * A null packet counts as empty, so callers need no separate null check.
   */
  public static boolean isEmpty(CeiTransportPacket packet) {
    return packet == null || packet.isEmptyPacket();
  }

  public static boolean isPolling(CeiTransportPacket packet) {
    // Every empty packet, including a null one, also counts as polling.
    return isEmpty(packet) || packet.isPollingPacket();
  }

  public byte getProtectionLevel() {
    return protectionLevel;
  }

  @Override
  protected final void sendPacket(IBaseChannelAdapter channel, ByteStore dataPacket) throws IOException {
    // A polling packet goes out as a zero-length frame through the header layer, except that a
    // type B packet sends nothing at all.
    if(isPollingPacket()) {
      if(isPacketTypeB())
        debug("POLLING OUT PACKET DISCARDED.");
      else
        super.sendPacket(channel, new ByteStore(0));
      return;
    }
    if(isDeepDebug()) debug("TRPP: r=" + getSenderSequence() + ",s=" + getReceiverSequence());

    // source(2) + dest(2) + flags(1) + spare(1) + senderSequence(1) + receiverSequence(1) +
    // if(protectionLevel != 0): mac(4)

    int dataPacketLen = dataPacket.getPosition();
    // The buffer is sized as data length plus header plus footer, e.g. 10 data bytes need 22, so a
    // MAC always fits.
    ByteStore transportPacket = getOutBuffer(dataPacketLen);
    transportPacket.putShort(getSourceLogicAddress());
    transportPacket.putShort(getDestinationLogicAddress());
    transportPacket.putByte(getFlags());
    transportPacket.putByte(SPARE);
    transportPacket.putByte(getSenderSequence());
    transportPacket.putByte(getReceiverSequence());
    // Only the bytes before dataPacket's position are copied, so callers must leave that position
    // at the end of the data they wrote.
    transportPacket.write(dataPacket.array(), 0, dataPacketLen);

    // Same condition as in receivePacket, so both ends agree on whether the last four bytes are a
    // MAC.
    if(getProtectionLevel() != 0) {
      transportPacket.putInt(getMac());
    }
    super.sendPacket(channel, transportPacket);
  }

  @Override
  protected int receivePacket(IBaseChannelAdapter channel, ByteStore receivePacket) throws IOException, CeiException {
    int len = super.receivePacket(channel, receivePacket);

    // A frame too short for the header is treated as polling, and only a zero-length one is
    // accepted; a 5-byte frame, for example, throws INVALID POLLING LENGTH.
    setPollingPacket(len < TRANSPORT_HEADER_LEN);
    if(isPollingPacket()) {
      if(len > 0 )
        throw new CeiException("INVALID POLLING LENGTH: " + len);
      return len;

    }
    // source(2) + dest(2) + flags(1) + spare(1) + senderSequence(1) + receiverSequence(1),

    debug("TRP(" + len + "):" + receivePacket.toHexString(len));

    // Header fields are read from the start of the buffer, wherever the header layer left the
    // position.
    receivePacket.rewind();
    setSourceLogicAddress(receivePacket.getShort());
    setDestinationLogicAddress(receivePacket.getShort());
    // Parsing the flags also sets the protection level, which decides below whether a MAC footer
    // is expected.
    setFlags(receivePacket.getByte());
    receivePacket.move(1);// Spare
    setSenderSequence(receivePacket.getByte());
    setReceiverSequence(receivePacket.getByte());

    len = len - TRANSPORT_HEADER_LEN;
    receivePacket.shiftLeft(TRANSPORT_HEADER_LEN); // Shift to left leaving only the data packet.

    // if(protectionLevel != 0): mac(4)
    if(getProtectionLevel() != 0) {
      // E.g. a 20-byte frame at level 1 leaves 12 bytes after the header; the last 4 are the MAC,
      // so 8 data bytes are returned.
      if (len < TRANSPORT_FOOTER_LEN)
        throw new CeiException("INVALID MAC LENGTH: " + len + "<" + TRANSPORT_FOOTER_LEN);
      len -= TRANSPORT_FOOTER_LEN;
      receivePacket.seek(len);
      setMac(receivePacket.getInt());
      receivePacket.seek(len);   // Rewind back position
      // The four footer bytes are zeroed in the buffer, and the returned len excludes them.
      receivePacket.putInt(0);   // Zero the MAC in the buffer
    }

    // A packet with no data is empty, whether or not a MAC follows its header.
    setEmptyPacket(len == 0);
    // Returns the data length only, without header or MAC; IncomingPacket uses it to size its
    // data.
    return len;
  }

  protected void setProtectionLevel(byte protectionLevel) {
    // Only the two bits that fit flag bits 6 and 5 are kept, e.g. 5 becomes 1.
    this.protectionLevel = (byte)(protectionLevel & 0x03);
  }

  protected short getDestinationLogicAddress() {
    return destinationLogicAddress;
  }

  protected short getSourceLogicAddress() {
    return sourceLogicAddress;
  }

  protected void setDestinationLogicAddress(short destinationLogicAddress) {
    this.destinationLogicAddress = destinationLogicAddress;
  }

  protected void setSourceLogicAddress(short sourceLogicAddress) {
    this.sourceLogicAddress = sourceLogicAddress;
  }

  protected boolean isConfirmRequested() {
    return confirmRequested;
  }

  protected byte getReceiverSequence() {
    return receiverSequence;
  }

  protected int getMac() {
    return mac;
  }

  protected boolean isProtectionDegradated() {
    // Degradation is reported, and sent in flag bit 7, only when a protection level is in use.
    if(getProtectionLevel() == 0)
      return false;
    return protectionDegradated;
  }

  protected boolean isSequenceForced() {
    return sequenceForced;
  }

  protected byte getSenderSequence() {
    return senderSequence;
  }

  protected boolean isTransportPacket() {
    return transportPacket;
  }

  protected void setConfirmRequested(boolean confirmRequested) {
    this.confirmRequested = confirmRequested;
  }

  protected void setReceiverSequence(byte receiverSequence) {
    this.receiverSequence = receiverSequence;
  }

  protected void setMac(int mac) {
    this.mac = mac;
  }

  protected void setProtectionDegradated(boolean protectionDegradated) {
    this.protectionDegradated = protectionDegradated;
  }

  public void setSequenceForced(boolean sequenceForced) {
    this.sequenceForced = sequenceForced;
  }

  protected void setSenderSequence(byte senderSequence) {
    this.senderSequence = senderSequence;
  }

  protected void setTransportPacket(boolean transportPacket) {
    this.transportPacket = transportPacket;
  }

  public final boolean isDataPacket() {
    return !isPollingPacket() && !isEmptyPacket();
  }

  protected boolean isEmptyPacket() {
    return emptyPacket;
  }

  protected void setEmptyPacket(boolean emptyPacket) {
    this.emptyPacket = emptyPacket;
  }

  protected boolean isPollingPacket() {
    return pollingPacket;
  }

  protected void setPollingPacket(boolean pollingPacket) {
    this.pollingPacket = pollingPacket;
  }

  /**
   * Reuses the existing buffer, rewound, when it is large enough; otherwise allocates one sized
   * for data plus header and footer.
   */
  private ByteStore getOutBuffer(int dataLen) {
    dataLen += TRANSPORT_HEADER_LEN + TRANSPORT_FOOTER_LEN;
    if((outBuffer == null) || (outBuffer.size() < dataLen))
      outBuffer = new ByteStore(dataLen);
    else
      outBuffer.rewind();
    return outBuffer;
  }

  private byte getFlags() {
    // Example: level 2 with confirm and transport set gives bits 6, 2 and 0, i.e. 0x45; bits 4 and
    // 3 stay zero.
    byte flags = 0;
    flags = (byte) TextUtils.setBit(flags, 7, isProtectionDegradated());

    switch(getProtectionLevel()) {
      case 0: flags = (byte) TextUtils.setBit(flags, 6, false); flags = (byte) TextUtils.setBit(flags, 5, false); break;
      case 1: flags = (byte) TextUtils.setBit(flags, 6, false); flags = (byte) TextUtils.setBit(flags, 5, true);  break;
      case 2: flags = (byte) TextUtils.setBit(flags, 6, true);  flags = (byte) TextUtils.setBit(flags, 5, false); break;
      case 3: flags = (byte) TextUtils.setBit(flags, 6, true);  flags = (byte) TextUtils.setBit(flags, 5, true);  break;
    }

    // 4,3 spare
    flags = (byte) TextUtils.setBit(flags, 2, isConfirmRequested());
    flags = (byte) TextUtils.setBit(flags, 1, isSequenceForced());
    flags = (byte) TextUtils.setBit(flags, 0, isTransportPacket());
    return flags;
  }

  /**
   * Reverses getFlags: the two level bits map straight to levels 0 to 3, and spare bits 4 and 3
   * are ignored.
   */
  private void setFlags(byte flags) {
    setProtectionDegradated(TextUtils.getBit(flags, 7));

    boolean bit6 = TextUtils.getBit(flags, 6);
    boolean bit5 = TextUtils.getBit(flags, 5);
    if(bit6) {
      if(bit5)  setProtectionLevel((byte)3);
      else      setProtectionLevel((byte)2);
    } else {
      if(bit5)  setProtectionLevel((byte)1);
      else      setProtectionLevel((byte)0);
    }

    setConfirmRequested(TextUtils.getBit(flags, 2));
    setSequenceForced(TextUtils.getBit(flags,1));
    setTransportPacket(TextUtils.getBit(flags, 0));
  }

}
