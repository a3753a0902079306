/*
 * Subclasses supply the socket through open, close, hasSocket and the two stream getters, while
 * this class maps channel calls onto them. init and reset both call open, and reset reloads the
 * parameters first; shutdown calls close. Subclasses report each attempt through setLastReset and
 * its outcome through setInitResult, and these feed the reset counters and times. Byte I/O fetches
 * the stream again on every call, so it follows whatever socket the subclass holds at that moment.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

/**
 * Socket channel to a terminal whose address may be resolved at run time (DHCP). Subclasses own
 * the socket: they open and close it and hand out its streams; this class keeps the parameters,
 * the reset bookkeeping and the byte I/O, where a read timeout is reported as EOF.
 */
public abstract class DhcpCapableChannel extends ProxyDebugger implements WakeableChannel {

	protected final boolean TEST_REACHABLE = AcSettings.isSocketChannelTestReachable(NioUtils.isNioEnabled());
	/**
	 * Follows the logger's verbosity, so open errors are reported in full only in verbose mode.
	 */
	protected final boolean FULL_EXCEPTION_ON_OPEN_ERROR = Logger.isVerbose();

	private static final int MIN_OPEN_TIMEOUT = 2000;
	private static final int DEF_OPEN_TIMEOUT = 5000;
	private static final int MAX_OPEN_TIMEOUT = 60000;

	/**
	 * Bounds on the read timeout in ms; getTimeout clamps to them.
	 */
	private static final int MIN_TIMEOUT = 100;
	private static final int DEF_TIMEOUT = 5000;
	private static final int MAX_TIMEOUT = 60000;

	private final DhcpTerminal terminal;
	private final ISerialParameters params;

	private boolean inited = false;
	/**
	 * 0 means not set, and getTimeout then falls back to the parameters. setReceiveTimeout takes
	 * only positive values, so once set it is not cleared.
	 */
	private int receiveTimeout = 0;
	private int trafficClass = 0;
	/**
	 * While set, read() throws instead of reading.
	 */
	private boolean interrupted = false;

	private int resetCounter, resetSuccess, resetFailure, flushedBytes;
	private long lastReset, lastResetOk, lastResetKo;

	public DhcpCapableChannel(DhcpTerminal terminal) {
		super(terminal);
		this.terminal = terminal;
		this.params = new SerialParameters(terminal.getTcpChannel());
	}

	protected final DhcpTerminal getTerminal() {
		return terminal;
	}

	protected abstract void open();

	protected abstract void close();

	protected abstract boolean hasSocket();

	protected abstract InputStream getInputStream() throws IOException;

	protected abstract OutputStream getOutputStream() throws IOException;

	protected abstract String getSocketToString();

	public String getResolvedIpAddress() {
		return terminal.getResolvedIpAddress();
	}

	public String getIpAddress() {
		return terminal.getResolvedIpAddress();
	}

	public int getPort() {
		return terminal.getTcpPort();
	}

	@Override
	public int getChannelId() {
		return terminal.getTcpChannel();
	}

	@Override
	public String getChannelName() {
		return "DHCP." + (getIpAddress() == null ? "UNRESOLVED" : getIpAddress()) + ":" + getPort();
	}

	@Override
	public ISerialParameters getParameters() {
		return params;
	}

	protected final String getParametersToString() {
		return String.valueOf(getParameters());
	}

	protected final boolean initedFlag() {
		return inited;
	}

	/**
	 * Counts every attempt, whatever its outcome. setInitResult then counts it as a success or a
	 * failure and sets the inited flag.
	 */
	protected final void setLastReset(long time) {
		lastReset = time;
		resetCounter++;
	}

	protected final void setInitResult(long time, boolean ok) {
		inited = ok;
		if (ok) {
			lastResetOk = time;
			resetSuccess++;
		} else {
			lastResetKo = time;
			resetFailure++;
		}
	}

	protected final void tcpDebug(String s) {
		if (terminal.getTcpDebugger() != null) terminal.getTcpDebugger().debug(s);
		else debug(s);
	}

	protected final void tcpError(String s) {
		if (terminal.getTcpDebugger() != null) terminal.getTcpDebugger().error(s);
		else error(s);
	}

	/** Open timeout from the parameters, 5 s by default, kept within 2..60 s. */
	protected int getOpenTimeout() {
		// For example, 0 gives 5000, 1000 is raised to 2000, and 90000 is cut to 60000.
		int n = getParameters().getOpenTimeout();
		if (n <= 0) return DEF_OPEN_TIMEOUT;
		return Math.max(MIN_OPEN_TIMEOUT, Math.min(MAX_OPEN_TIMEOUT, n));
	}

	/** Read timeout: the one set on the channel, else the parameters', 5 s by default. */
	protected int getTimeout() {
		// For example, with nothing set on the channel and 50 in the parameters, the result is
		// raised to 100.
		int n = receiveTimeout > 0 ? receiveTimeout : getParameters().getTimeout();
		if (n <= 0) return DEF_TIMEOUT;
		return Math.max(MIN_TIMEOUT, Math.min(MAX_TIMEOUT, n));
	}

	protected int getTrafficClass() {
		return trafficClass;
	}

	/**
	 * Waits in one second steps, at least one, ending early when the terminal stops or data
	 * arrives on an open socket.
	 */
	protected final void waitLoop(String s, int ms) {
		try {
			// Whole seconds by integer division, so 500 ms and 2500 ms give 1 and 2 steps.
			int loop = Math.max(1, ms / 1000);
			for (int i = 0; i < loop; i++) {
				if (terminal.isStopped()) {
					debug("WAIT STOPPED!");
					return;
				}
				// isInited is tested first, so available() is asked only of an open channel.
				if (isInited() && available() > 0) {
					debug("INCOMING DATA!");
					return;
				}
				if (isDeepDebug()) debug(s + (i + 1) + "/" + loop);
				ThreadUtils.waitInterruptable(Thread.currentThread(), 1000);
			}
		} catch (Throwable t) {
			// Any failure, including one from available(), only ends the wait early.
			error("WAIT ABORTED: " + t);
		}
	}

	/**
	 * Returns the exception so callers can write "throw onIOError(e)". The socket is closed first
	 * only when the terminal asks for that.
	 */
	private IOException onIOError(IOException e) {
		if (terminal.isAutoCloseOnIOError()) {
			tcpError("CLOSING ON I/O ERROR: " + e);
			close();
		}
		return e;
	}

	@Override
	public void init() {
		open();
	}

	@Override
	public void shutdown() {
		close();
	}

	@Override
	public boolean reset() {
		// Reloads the parameters before reopening, so changed settings take effect on the new
		// socket.
		params.reload();
		open();
		return isInited();
	}

	@Override
	public boolean check() {
		return params.mustReload();
	}

	@Override
	public int available() throws IOException {
		try {
			return getInputStream().available();
		} catch (IOException e) {
			throw onIOError(e);
		}
	}

	@Override
	public int read() throws IOException {
		if (isInterrupted()) throw new IOException("CHANNEL INTERRUPTED!");
		try {
			return getInputStream().read();
		} catch (InterruptedIOException e) {
			return EOF;
		} catch (IOException e) {
			throw onIOError(e);
		}
	}

	@Override
	public int read(byte[] b) throws IOException {
		try {
			return getInputStream().read(b);
		} catch (InterruptedIOException e) {
			return 0;
		} catch (IOException e) {
			throw onIOError(e);
		}
	}

	@Override
	public void write(byte b) throws IOException {
		try {
			// Flushes after every write, so a byte is not left waiting in a stream buffer.
			getOutputStream().write(b);
			getOutputStream().flush();
		} catch (IOException e) {
			throw onIOError(e);
		}
	}

	@Override
	public int write(byte[] b, int off, int len) throws IOException {
		try {
			getOutputStream().write(b, off, len);
			getOutputStream().flush();
			return len;
		} catch (IOException e) {
			throw onIOError(e);
		}
	}

	@Override
	public void flush() throws IOException {
		// Unlike the other I/O calls, a failure here does not go through onIOError.
		getOutputStream().flush();
	}

	@Override
	public int getReceiveTimeout() {
		return getTimeout();
	}

	@Override
	public void setReceiveTimeout(int timeout) {
		// A value of 0 or less is ignored and leaves the earlier value in place.
		if (timeout > 0) receiveTimeout = timeout;
	}

	@Override
	public void setSpeed(int speed) {
	}

	@Override
	public int getSpeed() {
		return 0;
	}

	@Override
	public boolean isAvailableSupported() {
		return true;
	}

	@Override
	public boolean isResetOnErrors() {
		return false;
	}

	@Override
	public void setParameters(ISerialParameters parameters) {
		params.set(parameters);
	}

	@Override
	public void reload() {
		params.reload();
	}

	@Override
	public void interrupt(boolean yes) {
		interrupted = yes;
	}

	@Override
	public boolean isInterrupted() {
		return interrupted;
	}

	@Override
	public int getFlushedBytes() {
		return flushedBytes;
	}

	@Override
	public void incFlushedBytes(int b) {
		flushedBytes += b;
	}

	@Override
	public int getResetCounter() {
		return resetCounter;
	}

	@Override
	public int getResetSuccess() {
		return resetSuccess;
	}

	@Override
	public int getResetFailure() {
		return resetFailure;
	}

	@Override
	public long lastResetKo() {
		return lastResetKo;
	}

	@Override
	public long lastResetOk() {
		return lastResetOk;
	}

	@Override
	public long lastReset() {
		return lastReset;
	}

	@Override
	public boolean isFlushInputEnabled() {
		// With this true, ChannelAdapter.resetTrap drops waiting input before each new exchange.
		return true;
	}

	@Override
	public String toString() {
		// The timeout shown is the clamped one actually used for reads.
		return getChannelName() + "[" + getSocketToString() + "][timeout=" + getTimeout() + "]";
	}
}
