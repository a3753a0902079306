/*
 * Wraps another Channel, forwarding every call and logging through the debugger it extends. Before
 * available, both reads, both writes, flush and getReceiveTimeout, it calls checkChannel, which
 * resets the wrapped channel when it is not inited and logs the outcome. The operation then goes
 * ahead however the reset ended. Wake-up registration is passed on when the wrapped channel
 * supports it.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class CheckedChannel extends ProxyDebugger implements WakeableChannel {
private final Channel channel;
  
  /**
   * Registers the given Wakeable at once and discards the result, so an unsupported channel goes
   * unnoticed here.
   */
  public CheckedChannel(Debugger debugger,Channel channel,Wakeable Wakeable) {
    super(debugger);
    this.channel=channel;
    wakeUpOnDataReceived(Wakeable);
  }
  /**
   * Appends the wrapped channel's text to the debugger's own.
   */
  public String toString() {
    return super.toString()+"["+channel+"]";
  }
  /**
   * Used by checkChannel; delegates to the wrapped channel's reset from FSResetPerformer.
   */
  public boolean reset() {
    return channel.reset();
  }
  public boolean check() {
    return channel.check();
  }
  public void setSpeed(int speed) {
    channel.setSpeed(speed);
  }
  public int getSpeed() {
    return channel.getSpeed();
  }
  public boolean isAvailableSupported() {
    return channel.isAvailableSupported();
  }
  
  /**
   * A reset is tried only for an uninited channel. A failed reset is logged but does not throw, so
   * the caller's I/O still reaches the wrapped channel.
   */
  private void checkChannel() throws IOException {
    if(!isInited()) {
      boolean success=reset();
      if(success) {
        debug("CHECKED RESET SUCCESS: "+channel);
      } else {
        error("CHECKED RESET FAILURE: "+channel);
      }
    }
  }
  
  public int available() throws IOException {
    checkChannel();
    return channel.available();
  }
  public int read() throws IOException {
    checkChannel();
    return channel.read();
  }
  public int read(byte[] b) throws IOException {
    checkChannel();
    return channel.read(b);
  }
  public void write(byte x) throws IOException {
    checkChannel();
    channel.write(x);
  }
  public int write(byte[] b, int off, int len) throws IOException {
    checkChannel();
    return channel.write(b,off,len);
  }
  public void flush() throws IOException {
    checkChannel();
    channel.flush();
  }
  public int getReceiveTimeout() throws IOException {
    checkChannel();
    return channel.getReceiveTimeout();
  }
  /**
   * Unlike getReceiveTimeout, this setter skips checkChannel.
   */
  public void setReceiveTimeout(int timeout) {
        channel.setReceiveTimeout(timeout);
  }
  public String getChannelName() {
    return channel.getChannelName();
  }
  public boolean isResetOnErrors() {
    return channel.isResetOnErrors();
  }
  public boolean isInited() {
    return channel.isInited();
  }
  public void shutdown() {
    channel.shutdown();
  }
  public void init() {
    channel.init();
  }
  public ISerialParameters getParameters() {
    return channel.getParameters();
  }
  public void setParameters(ISerialParameters parameters) throws UnsupportedCommOperationException {
    channel.setParameters(parameters);
  }
  public int getChannelId() {
    return channel.getChannelId();
  }
  public void reload() {
    channel.reload();
  }
  public void interrupt(boolean yes) {
    channel.interrupt(yes);
  }
  public boolean isInterrupted() {
    return channel.isInterrupted();
  }
  public int getFlushedBytes() {
    return channel.getFlushedBytes();
  }
  public void incFlushedBytes(int b) {
    channel.incFlushedBytes(b);
  }
  public int getResetCounter() {
    return channel.getResetCounter();
  }
  public int getResetSuccess() {
    return channel.getResetSuccess();
  }
  public int getResetFailure() {
    return channel.getResetFailure();
  }
  public long lastResetKo() {
    return channel.lastResetKo();
  }
  public long lastResetOk() {
    return channel.lastResetOk();
  }
  public long lastReset() {
    return channel.lastReset();
  }
  public boolean isFlushInputEnabled() {
    return channel.isFlushInputEnabled();
  }
  /**
   * Returns false when the wrapped channel is not a WakeableChannel.
   */
  public boolean wakeUpOnDataReceived(Wakeable processor) {
    if(channel instanceof WakeableChannel) return ((WakeableChannel)channel).wakeUpOnDataReceived(processor);
    return false;
  }

}
