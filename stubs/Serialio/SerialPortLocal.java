/*
 * Stand-in for Serialio's SerialPortLocal (the serial library behind SerialIOChannel is not
 * served): opens the port that a SerialConfig names through purejavacomm and translates the
 * library's codes (see SerialConfig) to purejavacomm's settings. Bytes are read one at a time
 * within the receive timeout; line errors reported by purejavacomm are latched until polled.
 */
package Serialio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import purejavacomm.CommPortIdentifier;
import purejavacomm.SerialPort;
import purejavacomm.SerialPortEvent;
import purejavacomm.SerialPortEventListener;

public class SerialPortLocal implements SerialPortEventListener {

	private static final int OPEN_TIMEOUT = 2000;
	/** Bit rate codes 4..11; 10 is not among the rates the callers use. */
	private static final int[] RATES = { -1, -1, -1, -1, 1200, 2400, 4800, 9600, 19200, 38400, -1, 115200 };

	private final SerialConfig config;
	private final SerialPort port;
	private final InputStream in;
	private final OutputStream out;
	private final byte[] one = new byte[1];
	private final AtomicInteger pendingTx = new AtomicInteger();
	private int timeoutRx;
	private boolean overrun, breakSeen, frameError, parityError;

	public SerialPortLocal(SerialConfig config) throws IOException {
		this.config = config;
		try {
			port = (SerialPort) CommPortIdentifier.getPortIdentifier(config.getPortNameString()).open("SerialPortLocal", OPEN_TIMEOUT);
		} catch (Exception e) {
			throw new IOException("Unable to open " + config.getPortNameString() + ": " + e, e);
		}
		try {
			port.setSerialPortParams(baud(config.getBitRate()), config.getDataBits() + SerialPort.DATABITS_5,
					config.getStopBits() == 1 ? SerialPort.STOPBITS_2 : SerialPort.STOPBITS_1, config.getParity());
			port.setFlowControlMode(flowControl(config.getHandshake()));
			in = port.getInputStream();
			out = port.getOutputStream();
			port.addEventListener(this);
			port.notifyOnOverrunError(true);
			port.notifyOnBreakInterrupt(true);
			port.notifyOnFramingError(true);
			port.notifyOnParityError(true);
		} catch (Exception e) {
			port.close();
			throw new IOException("Unable to set up " + config.getPortNameString() + ": " + e, e);
		}
	}

	private static int baud(int bitRate) throws IOException {
		if (bitRate < 0 || bitRate >= RATES.length || RATES[bitRate] < 0) throw new IOException("Unsupported bit rate code " + bitRate);
		return RATES[bitRate];
	}

	/** Handshake codes: 0 none, 1 XON/XOFF on input, 2 CTS/RTS, 240 XON/XOFF on output. */
	private static int flowControl(int handshake) {
		switch (handshake) {
		case 1: return SerialPort.FLOWCONTROL_XONXOFF_IN;
		case 2: return SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT;
		case 240: return SerialPort.FLOWCONTROL_XONXOFF_OUT;
		default: return SerialPort.FLOWCONTROL_NONE;
		}
	}

	public void setBitRate(int bitRate) {
		try {
			port.setSerialPortParams(baud(bitRate), port.getDataBits(), port.getStopBits(), port.getParity());
			config.setBitRate(bitRate);
		} catch (Exception e) {
			throw new IllegalArgumentException("Unable to set bit rate code " + bitRate + " on " + getName(), e);
		}
	}

	public String getName() {
		return config.getPortNameString();
	}

	public int getBitRate() {
		for (int i = 0; i < RATES.length; i++)
			if (RATES[i] == port.getBaudRate()) return i;
		return -1;
	}

	public int getDataBits() {
		return port.getDataBits() - SerialPort.DATABITS_5;
	}

	public int getStopBits() {
		return port.getStopBits() == SerialPort.STOPBITS_2 ? 1 : 0;
	}

	public int getParity() {
		return port.getParity();
	}

	public int getHandshake() {
		int mode = port.getFlowControlMode();
		if ((mode & (SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT)) != 0) return 2;
		if ((mode & SerialPort.FLOWCONTROL_XONXOFF_IN) != 0) return 1;
		if ((mode & SerialPort.FLOWCONTROL_XONXOFF_OUT) != 0) return 240;
		return 0;
	}

	/** Milliseconds getByte waits for a byte; 0 returns at once. */
	public void setTimeoutRx(int millis) throws IOException {
		try {
			if (millis > 0) port.enableReceiveTimeout(millis);
			else port.disableReceiveTimeout();
			timeoutRx = millis;
		} catch (Exception e) {
			throw new IOException("Unable to set receive timeout on " + getName(), e);
		}
	}

	/** purejavacomm writes block until the driver takes the bytes: only 0 (wait) is possible. */
	public void setTimeoutTx(int millis) throws IOException {
		if (millis != 0) throw new IOException("Transmit timeout " + millis + " not supported on " + getName());
	}

	public int rxReadyCount() throws IOException {
		return in.available();
	}

	/** The next byte (0..255), or -1 when none arrived within the receive timeout. */
	public int getByte() throws IOException {
		if (timeoutRx <= 0 && in.available() <= 0) return -1;
		return in.read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
	}

	public void putByte(byte b) throws IOException {
		putData(new byte[] { b }, 0, 1);
	}

	public void putData(byte[] data, int offset, int count) throws IOException {
		pendingTx.addAndGet(count);
		try {
			out.write(data, offset, count);
			out.flush();
		} finally {
			pendingTx.addAndGet(-count);
		}
	}

	/** Bytes handed to putData that the driver has not taken yet. */
	public int txBufCount() {
		return pendingTx.get();
	}

	public synchronized boolean rxOverflow() {
		return sigOverrun();
	}

	public synchronized boolean sigOverrun() {
		boolean b = overrun;
		overrun = false;
		return b;
	}

	public synchronized boolean sigBreak() {
		boolean b = breakSeen;
		breakSeen = false;
		return b;
	}

	public synchronized boolean sigFrameErr() {
		boolean b = frameError;
		frameError = false;
		return b;
	}

	public synchronized boolean sigParityErr() {
		boolean b = parityError;
		parityError = false;
		return b;
	}

	public boolean sigCD() {
		return port.isCD();
	}

	public boolean sigCTS() {
		return port.isCTS();
	}

	public boolean sigDSR() {
		return port.isDSR();
	}

	public boolean sigRing() {
		return port.isRI();
	}

	@Override
	public synchronized void serialEvent(SerialPortEvent event) {
		switch (event.getEventType()) {
		case SerialPortEvent.OE: overrun = true; break;
		case SerialPortEvent.BI: breakSeen = true; break;
		case SerialPortEvent.FE: frameError = true; break;
		case SerialPortEvent.PE: parityError = true; break;
		default: break;
		}
	}
}
