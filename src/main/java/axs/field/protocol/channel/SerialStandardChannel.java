/*
 * Serial I/O channel that opens a port through a subclass hook, configures it from the channel
 * parameters and exposes its streams for byte reads and writes, with optional traffic logging.
 * create, run by init and reset, closes any earlier port, calls createInternal (which must pass
 * the port to setPort), then applies framing, flow control, receive timeout and buffer sizes
 * before caching the streams. Any failure closes the port again, so isInited tells whether opening
 * worked. The I/O methods copy the port and stream fields into locals once, because closePort can
 * clear them at any time.
 */
package axs.field.protocol.channel;

import axs.field.protocol.IOStream;
import axs.field.protocol.channel.port.DiagnosticPort;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.ISerialPort;
import axs.field.protocol.channel.port.SerialError;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serial channel over a port of a comm library: subclasses open the port in createInternal and
 * hand it to setPort; this class applies the channel parameters and does the I/O on its streams.
 * A read that gets nothing within the receive timeout returns EOF.
 */
public abstract class SerialStandardChannel extends SerialChannel implements IOStream {

	private ISerialPort port = null;
	private InputStream in = null;
	private OutputStream out = null;
	/**
	 * Never below getMinTimeout; computed at construction and again on reset, then applied to the
	 * port at each open.
	 */
	private int receiveTimeout;

	protected SerialStandardChannel(int id) {
		super(id);
		// For example, a minimum of 100 and a configured timeout of 0 give 100.
		receiveTimeout = Math.max(getMinTimeout(), getParameters().getTimeout());
	}

	/** Opens the port of the channel and passes it to setPort. */
	protected abstract void createInternal() throws Exception;

	protected final void setPort(ISerialPort port) {
		this.port = port;
	}

	protected final ISerialPort getPort() {
		return port;
	}

	@Override
	public String getChannelName() {
		return getPortName();
	}

	public String getPortName() {
		return getParameters().getPortName();
	}

	protected int getOpenTimeout() {
		int timeout = getParameters().getOpenTimeout();
		// A configured timeout of zero or less falls back to ISerialPort.OPEN_WAIT.
		return timeout > 0 ? timeout : ISerialPort.OPEN_WAIT;
	}

	/** True when the port counts its line events ("Serial.statistic" and the event settings). */
	protected boolean isEventEnabled() {
		return new SerialError(getProperties(), false).isSerialEventEnabled();
	}

	@Override
	public final void init() {
		create();
	}

	@Override
	public boolean isInited() {
		return port != null;
	}

	private synchronized void create() {
		// Closes the port of any earlier open, so a reopen never leaves the old port held.
		closePort();
		try {
			if (Logger.isEnabled()) Logger.serialReport(getChannelName() + ": OPENING PORT " + getPortName());
			createInternal();
			// createInternal may return without calling setPort; this turns that into a failure
			// handled by the catch below.
			if (port == null) throw new IOException("NO PORT OPENED FOR " + getPortName());
			ISerialParameters p = getParameters();
			port.setSerialPortParams(p.getPortSpeed(), p.getDataBit(), p.getStopBit(), p.getParity());
			port.setFlowControlMode(p.getFlowControl());
			port.enableReceiveTimeout(receiveTimeout);
			// With no threshold, a read returns after the receive timeout with whatever has
			// arrived, or EOF.
			port.disableReceiveThreshold();
			// Sizes of zero or less, the default, leave the port's own buffer sizes unchanged.
			int inSize = getProperties().get("Serial.input.buffer.size", 0);
			int outSize = getProperties().get("Serial.output.buffer.size", 0);
			if (inSize > 0) port.setInputBufferSize(inSize);
			if (outSize > 0) port.setOutputBufferSize(outSize);
			in = port.getInputStream();
			out = port.getOutputStream();
			// Runs only once the port is fully configured and its streams are cached.
			notifyChangeSpeed();
			if (Logger.isEnabled()) Logger.serialReport(getChannelName() + ": OPEN " + DiagnosticPort.paramsToString(port));
		} catch (Throwable t) {
			Logger.printTrace(t);
			// Every failure ends here, leaving port null so isInited is false; create itself never
			// throws.
			closePort();
		}
	}

	private synchronized void closePort() {
		// The fields are cleared before close, so readers see the channel closed even if close
		// blocks or throws.
		ISerialPort p = port;
		port = null;
		in = null;
		out = null;
		if (p != null) {
			try {
				p.close();
				if (Logger.isEnabled()) Logger.serialReport(getChannelName() + ": CLOSED.");
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	@Override
	public void shutdown() {
		if (Logger.isEnabled()) Logger.serialReport(" >>>>>>>>>> " + getChannelName() + ": SHUTTING DOWN...");
		closePort();
	}

	@Override
	public void close() throws IOException {
		shutdown();
	}

	/**
	 * Reloads the parameters and reopens the port.
	 */
	@Override
	public boolean reset() {
		super.reset();
		// Recomputed from the parameters just reloaded by super.reset, so create applies the new
		// value.
		receiveTimeout = Math.max(getMinTimeout(), getParameters().getTimeout());
		create();
		if (isInited()) incResetSuccess();
		else incResetFailure();
		return isInited();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		InputStream i = in;
		// Read once into a local, since closePort may null the field between the check and the
		// return.
		if (i == null) throw new IOException(getChannelName() + " NOT INITED.");
		return i;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		OutputStream o = out;
		if (o == null) throw new IOException(getChannelName() + " NOT INITED.");
		return o;
	}

	@Override
	public int available() throws IOException {
		return getInputStream().available();
	}

	@Override
	public int read() throws IOException {
		checkInterruption(this);
		// EOF means nothing came within the receive timeout.
		int b = getInputStream().read();
		if (b != EOF && ChannelUtils.isShowRcv(getChannelId()))
			Logger.serialReport("RCV <- " + TextUtils.unsignedByte((byte) b) + " " + TextUtils.hex((byte) b));
		return b;
	}

	@Override
	public int read(byte[] b) throws IOException {
		checkInterruption(this);
		return getInputStream().read(b);
	}

	@Override
	public void write(byte b) throws IOException {
		if (ChannelUtils.isShowSnd(getChannelId()))
			Logger.serialReport("SND -> " + TextUtils.unsignedByte(b) + " " + TextUtils.hex(b));
		getOutputStream().write(b);
	}

	@Override
	public int write(byte[] b, int off, int len) throws IOException {
		// Returns len whenever write returns, since the stream either writes all bytes or throws.
		getOutputStream().write(b, off, len);
		if (ChannelUtils.isShowSnd(getChannelId()))
			Logger.serialReport("SND -> " + TextUtils.toHexString(b, off, len));
		return len;
	}

	@Override
	public void flush() throws IOException {
		getOutputStream().flush();
	}

	@Override
	public int getReceiveTimeout() {
		return receiveTimeout;
	}

	@Override
	public void setReceiveTimeout(int timeout) {
		// Values under the minimum and repeats are ignored; a closed port gets the stored value
		// when it next opens.
		if (timeout < getMinTimeout() || timeout == receiveTimeout) return;
		receiveTimeout = timeout;
		ISerialPort p = port;
		if (p != null) {
			try {
				p.enableReceiveTimeout(timeout);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	/**
	 * Applies the parameters to the open port (a modem changes them between its command and data
	 * modes); a closed port takes the channel's parameters when it opens.
	 */
	@Override
	public void setParameters(ISerialParameters p) throws UnsupportedCommOperationException {
		ISerialPort sp = port;
		if (sp == null) return;
		// The stored channel parameters stay unchanged, so a reopen goes back to them.
		sp.setSerialPortParams(p.getPortSpeed(), p.getDataBit(), p.getStopBit(), p.getParity());
		sp.setFlowControlMode(p.getFlowControl());
	}

	@Override
	public int getSpeed() {
		ISerialPort p = port;
		// A closed port reports the configured speed; an open one reports its actual baud rate.
		return p == null ? getParameters().getPortSpeed() : p.getBaudRate();
	}

	@Override
	protected void setSpeedInternal(int speed) {
		ISerialPort p = port;
		if (p == null) {
			// With the port closed, the speed is stored in the parameters so the next open uses
			// it.
			getParameters().setPortSpeed(speed);
			return;
		}
		try {
			// Only the speed changes; data bits, stop bits and parity are kept from the port, and
			// a failure is only logged.
			p.setSerialPortParams(speed, p.getDataBits(), p.getStopBits(), p.getParity());
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	@Override
	public boolean isAvailableSupported() {
		return true;
	}

	@Override
	public String toString() {
		ISerialPort p = port;
		return p == null ? TextUtils.getName(this) + "[port closed]" : DiagnosticPort.paramsToString(p) + TextUtils.getCRLF() + DiagnosticPort.toString(p);
	}
}
