/*
 * Base protocol for Siku devices on any link. It fills the message table by each message's code
 * and does the checked receive. SikuUtils reads one frame from the channel, and on RS-485 links
 * the two address characters at bytes 1-2 are checked against the bean address. The frame is then
 * copied to the start of the input buffer. Any failure pauses for a time set by each subclass and
 * is rethrown as an IOException.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyMessageBasedProtocol;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.siku.Siku;
import axs.field.protocol.channel.ChannelInputStream;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public abstract class SikuProtocol extends LegacyMessageBasedProtocol {
  
  /**
   * Control bytes used in framing; ACK and NAK are also the payloads checked by AckMsg, NakMsg and
   * SikuPacket.
   */
  public static byte SOH = 0x01;
  public static byte STX = 0x02;
  public static byte ETX = 0x03;
  public static byte ACK = 0x06;
  public static byte NAK = 0x15;
  public static byte CR  = 0x0D;
  public static byte TRL = 0x7F;
  
  private final Siku siku;
  private final LegacyMessage[] messages;
  
  public SikuProtocol(Siku siku, int idx) {
    super(siku, idx);
    this.siku = siku;
    
    // Sized to the shared message string table, so the codes 0, 1, 4, 31 and 32 used here must
    // stay within its length.
    messages = new LegacyMessage[LegacyProtocol.MSG_STRING.length];
    
    // slots are indexed by each message's getCodeMessage()
    messages[0] = new SikuRequestStatus();
    messages[1] = new SikuGetFirstTransaction();
    
    messages[4] = new SikuSetTime();
    
    messages[31] = new SikuRequestVersion();
    
    // Slot 32 is set to null even though SikuMarkTransaction reports code 32.
    messages[32] = null;
  }
  
  @Override
  protected LegacyMessage[] getMessages() {
    return messages;
  }
  
  @Override
  protected int receiveChecked(LegacyMessage lm) throws IOException {
    try {
      ChannelInputStream ins = new ChannelInputStream(getChannel());
      ByteStore packet = new ByteStore(128);
      packet = SikuUtils.receive(siku, ins, packet, siku.getTag(), siku.isNotChecksum());
      if(packet == null)
        throw getIOException("No message received!");
      // Address bytes sit at positions 1 and 2 of the frame, so a frame shorter than 3 bytes
      // throws here and is handled like any other receive failure.
      if(getBean().isRS485Link()) {
        byte[] packet2 = packet.array();
        if(packet2[1] != getBean().getAddr()[0] || packet2[2] != getBean().getAddr()[1]) {
          throw getIOException("INVALID ADDRESS: " + ((char) packet2[1]) + ((char) packet2[2]));
        }
      }
      // The buffer is rewound before writing, so its final position equals the number of bytes
      // copied, and that is the value returned.
      ByteStore buf = getInputBuffer(true);
      buf.rewind();
      buf.write(packet.array());
      return buf.getPosition();
    }
    catch (Throwable e) {
      // Every Throwable, including the address check above, causes the pause before it is rethrown
      // as an IOException.
      ThreadUtils.suspend(getSuspendOnReceiveException());
      throw Logger.getIOException(e);
    }
  }

  protected abstract int getSuspendOnReceiveException();
}
