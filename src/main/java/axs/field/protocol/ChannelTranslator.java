/*
 * Adapts a device channel into a packet-level Translator. Subclasses supply getNextSppPacket and
 * onReset, while this base class adds error counting, debug logging and conversion of any failure
 * into an IOException. receive calls getNextSppPacket and resets the error counter on success;
 * otherwise it passes the Throwable to onThrowable, which calls onReset once the counter reports
 * elapsed. Subclasses share the queue of ready packets, the ChannelAdapter built from the device
 * and address, and an input stream on the same channel that is created on first use. The nested
 * Reply types wrap one or more ByteStore replies.
 */
package axs.field.protocol;

import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelInputStream;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.time.SmartCounter;

import java.io.IOException;
import java.io.InputStream;

public abstract class ChannelTranslator extends ProxyDebugger implements Translator {

  /**
   * Holds Packet objects; when it is not empty, available reports the first packet's length.
   */
  protected final IQueue         sppQueue; // data ready
  private final TranslatedDevice device;
  protected final ChannelAdapter adapter;
  /**
   * Created with the device's retry count, reset after each good receive and reloaded with that
   * count when it reports elapsed.
   */
  private final SmartCounter     errors;
  protected final String         tag;
  private byte                   lastReply;
  private InputStream            is;       //lazy

  public ChannelTranslator(TranslatedDevice device, byte address, final Channel channel) {
    super(device);
    // Kept until a subclass calls setLastReply.
    this.lastReply = 3;
    this.sppQueue = QueueFactory.getCircularQueue(16);
    this.device = device;
    this.tag = "[" + TextUtils.hex(address) + "]";
    this.adapter = new ChannelAdapter(device, device, address, channel);
    this.errors = new SmartCounter(device.getNrecProtocolRetries());
  }

  public final byte getAddress() {
    return MathUtils.getByte(adapter.getSlaveAddress());
  }

  @Override
  public final void resetTrap() {
    adapter.resetTrap();
  }

  /**
   * Only hard failures are logged and checked against the error limit; with isHard false the
   * Throwable is only converted. The result is returned, not thrown, so callers write throw
   * onThrowable(...).
   */
  protected final IOException onThrowable(final boolean isHard, final Throwable t) {
    if(isHard) {
      if(errors.isElapsed()) {
        // Errors are too many. Device might be disconnected.
        // Resetting the driver.  
        errors.setMax(device.getNrecProtocolRetries());
        error("*** TOO MANY ERRORS - RESETTING ***");
        // Runs before the failure is logged and converted, so the subclass has already reset when
        // the caller receives the exception.
        onReset();
      } else {
        error("RECEIVE ERRORS: " + errors);
      }    
      if(t == null) {
        error("NULL EXCEPTION!");
      } else if(t instanceof TimeoutException) {
        error("--> " + t);
      } else {
        error(t); //full stack
      }
    }
    return Logger.getIOException(t);  
  }

  protected abstract void onReset();

  @Override
  public final int available() throws IOException {
    // Queued packets take precedence: bytes still waiting on the channel are reported only when no
    // packet is queued.
    if(sppQueue.isEmpty()) {
      return this.adapter.available();
    } else {
      return ((Packet)sppQueue.getFirst()).getLength();
    }
  }

  @Override
  public final byte getLastReply() {
    return lastReply;
  }

  protected final void setLastReply(byte lastReply) {
    this.lastReply = lastReply;
  }

  @Override
  public final Packet receive() throws IOException {
    try {
      final Packet packet = receiveInternal();
      errors.reset();
      return packet;
    } catch(Throwable t) {
      throw onThrowable(true, t);
    }
  }

  private final Packet receiveInternal() throws IOException {
    final Packet packet = getNextSppPacket();
    if(packet != null && isDeepDebug()) {
      debug("PKT.RCV: [" + SPPUtils.messageToString(packet.getPayload(), true) + "]");
    }
    return packet;  
  }

  protected abstract Packet getNextSppPacket() throws NoResponseException, IOException;

  /**
   * Never returns normally. It drains up to inBufferLength pending bytes so the next read starts
   * fresh, then throws; the ByteStore return type lets a caller write return onError(...).
   */
  protected final ByteStore onError(final String message, final int inBufferLength) throws NoResponseException, IOException {
    clearBuffer(inBufferLength);
    throw new IOException(message);
  }

  protected final InputStream getInputStream() {
    // Created on the first call and reused afterwards.
    if(null == is) {
      is = new ChannelInputStream(adapter.getChannel());
    }
    return is;
  }
  
  /**
   * Reads at most avail bytes and returns how many it read. A NoResponseException ends the loop
   * quietly when the channel runs dry; e.g. avail 5 with 3 bytes pending returns 3 and dumps only
   * those 3.
   */
  private final int clearBuffer(int avail) {
    final byte[] clearBuffer = new byte[avail];
    int j = 0;      
    try {
      for(; j<avail; j++) {
        clearBuffer[j] = adapter.readByte();
      }
    } catch (NoResponseException nre) {
    } catch (Throwable t) {
      error("clearBuffer.error: " + t);
    }
    if(isDeepDebug()) {
      error("CLEAR BUFFER DROPPED: " + TextUtils.toHexString(clearBuffer, 0, j));
    }
    return j;
  }

  public static class SppReply extends Reply {      // Spp Reply
    public SppReply(final ByteStore reply) {
      // Uses slave address 0.
      this(reply, (byte)0);
    }
    public SppReply(final ByteStore reply, byte slave) {
      super(SPPUtils.getMessage(reply, slave));
    }
  }

  public static class Reply {
    public final ByteStore[] array;
    public Reply() {
      array = null;
    }
    public Reply(final ByteStore reply) {
      // A null reply yields a null array, which isEmpty treats as empty.
      this(reply == null ? (ByteStore[])null : new ByteStore[]{ reply });
    }
    public Reply(final ByteStore[] array) {
      this.array = array;
    }
    /**
     * True for a null reply, a null array, or an array whose entries are all null or empty; e.g.
     * {null, empty, one byte} gives false.
     */
    public static boolean isEmpty(final Reply reply) {
      if(reply == null) {
        return true;
      }
      if(reply.array == null) {
        return true;
      }
      for(int i=0; i<reply.array.length; i++) {
        if(reply.array[i] != null && reply.array[i].size() > 0) {
          return false;
        }
      }
      return true;
    }
  }
  
}
