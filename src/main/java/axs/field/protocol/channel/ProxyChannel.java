/*
 * Wraps another Channel and forwards every call to it unchanged, so it can be handed out as a
 * WakeableChannel even when the wrapped channel is not one. Whether wake-on-data is supported is
 * decided once in the constructor from the wrapped channel's type. All state, including reset
 * counters, flushed-byte counts, parameters and timeouts, lives in the wrapped channel, so calls
 * through the proxy and direct calls on the channel affect the same values.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.util.TextUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class ProxyChannel implements WakeableChannel {

	private final Channel channel;
	private final boolean wakeable;
	
	public ProxyChannel(Channel channel){
		this.channel=channel;
		// Cached because the wrapped channel is final, so its type cannot change after
		// construction.
		this.wakeable=channel!=null && channel instanceof WakeableChannel;
	}
	@Override
	public boolean reset() {
		// The proxy keeps no counters of its own; reset results and statistics all come from the
		// wrapped channel.
		return channel.reset();
	}
	@Override
	public boolean check() {
		return channel.check();
	}
	@Override
	public void setSpeed(int speed) {
		channel.setSpeed(speed);
	}
	@Override
	public int getSpeed() {
		return channel.getSpeed();
	}
	@Override
	public boolean isAvailableSupported() {
		return channel.isAvailableSupported();
	}
	public String toString(){
		// Shows the proxy's name with the wrapped channel's own string inside braces.
		return TextUtils.getName(this)+"{"+channel+"}";
	}
	@Override
	public int available() throws IOException {
		return channel.available();
	}
	@Override
	public int read() throws IOException {
		return channel.read();
	}
	@Override
	public int read(byte[] b) throws IOException {
		return channel.read(b);
	}
	@Override
	public void write(byte b) throws IOException {
		channel.write(b);
	}
	@Override
	public int write(byte[] b, int off, int len) throws IOException {
		return channel.write(b, off, len);
	}
	@Override
	public void flush() throws IOException {
		channel.flush();
	}
	@Override
	public int getReceiveTimeout() throws IOException {
		return channel.getReceiveTimeout();
	}
	@Override
	public void setReceiveTimeout(int receiveTimeout) {
		channel.setReceiveTimeout(receiveTimeout);
	}
	@Override
	public String getChannelName() {
		return channel.getChannelName();
	}
	@Override
	public boolean isResetOnErrors() {
		return channel.isResetOnErrors();
	}
	@Override
	public boolean isInited() {
		return channel.isInited();
	}
	@Override
	public void shutdown() {
		channel.shutdown();
	}
	@Override
	public void init() {
		channel.init();
	}
	@Override
	public ISerialParameters getParameters() {
		return channel.getParameters();
	}
	@Override
	public void setParameters(ISerialParameters parameters)throws UnsupportedCommOperationException {
		// The wrapped channel may reject the parameters with UnsupportedCommOperationException,
		// which passes straight through.
		channel.setParameters(parameters);
	}
	@Override
	public int getChannelId() {
		return channel.getChannelId();
	}
	@Override
	public void reload() {
		channel.reload();
	}
	@Override
	public void interrupt(boolean enable) {
		channel.interrupt(enable);
	}
	@Override
	public boolean isInterrupted() {
		return channel.isInterrupted();
	}
	@Override
	public int getFlushedBytes() {
		return channel.getFlushedBytes();
	}
	@Override
	public void incFlushedBytes(int inc) {
		// Counts on the wrapped channel, so getFlushedBytes from either object sees the increment.
		channel.incFlushedBytes(inc);
	}
	@Override
	public int getResetCounter() {
		return channel.getResetCounter();
	}
	@Override
	public int getResetSuccess() {
		return channel.getResetSuccess();
	}
	@Override
	public int getResetFailure() {
		return channel.getResetFailure();
	}
	@Override
	public long lastResetKo() {
		return channel.lastResetKo();
	}
	@Override
	public long lastResetOk() {
		return channel.lastResetOk();
	}
	@Override
	public long lastReset() {
		return channel.lastReset();
	}
	@Override
	public boolean isFlushInputEnabled() {
		return channel.isFlushInputEnabled();
	}
	@Override
	public final boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// For a channel that is not wakeable the callback is not stored and false is returned,
		// telling the caller that wake-on-data is unavailable; final keeps subclasses from
		// changing this.
		return this.wakeable ? ((WakeableChannel)channel).wakeUpOnDataReceived(wakeable) : false;
	}	
	
}
