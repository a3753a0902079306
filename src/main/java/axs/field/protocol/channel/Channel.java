/*
 * Contract for a byte channel on one port. It covers byte and block I/O, speed, receive timeout
 * and serial parameters, and a lifecycle of init, reload and shutdown. It also carries an
 * interrupt flag and the flushed-byte and reset counters that ChannelFactory.getReport prints. The
 * reset and check operations that ChannelFactory and CheckedChannel call come from
 * FSResetPerformer.
 */
package axs.field.protocol.channel;

import axs.field.FSResetPerformer;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;

import java.io.IOException;

public interface Channel extends FSResetPerformer {
  /**
   * Value read returns in place of a byte; ChannelUtils.flushInput stops when it sees it.
   */
  public static final int EOF=-1;
  public abstract void setSpeed(int speed);
  public abstract int getSpeed();
  /**
   * When false, ChannelUtils.flushInput skips available and keeps reading until read returns EOF.
   */
  public abstract boolean isAvailableSupported();
  public abstract int available() throws IOException;
  public abstract int read() throws IOException;

  /**
   * Read from serial port available bytes.
   * @param b - buffer to fill
   * @return bytes read
   * @throws IOException
   */
  public abstract int read(byte b[]) throws IOException;
  public abstract void write(byte x) throws IOException;
  public abstract int write(byte[] b, int off, int len) throws IOException;
  public abstract void flush() throws IOException;
  public abstract int getReceiveTimeout() throws IOException;
  public abstract void setReceiveTimeout(int timeout);
  public abstract String getChannelName();
  public abstract boolean isResetOnErrors();
  public abstract boolean isInited();
  public abstract void shutdown();
  public abstract void init();
  public abstract ISerialParameters getParameters();
  public abstract void setParameters(ISerialParameters parameters) throws UnsupportedCommOperationException;
  public abstract int getChannelId();
  public abstract void reload();
  public abstract void interrupt(boolean yes);
  public abstract boolean isInterrupted();
  public abstract int getFlushedBytes();
  public abstract void incFlushedBytes(int b);
  public abstract int getResetCounter();
  public abstract int getResetSuccess();
  public abstract int getResetFailure();
  public abstract long lastResetKo();
  public abstract long lastResetOk();
  public abstract long lastReset();
  public abstract boolean isFlushInputEnabled();
  
}
