/*
 * Reads magnetic card codes from a serial port. open() opens and configures the port,
 * getNextByte() polls the input stream until a byte arrives or the reader is finished, and
 * readSwipe() builds a code from the bytes between SOM and EOM. The port, the stream and the
 * settings are static, so every instance shares one port.
 */
package axs.threadObjects.reader;

import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;

import purejavacomm.CommPortIdentifier;
import purejavacomm.SerialPort;

public class MagneticSerialReader extends BadgeReader {


	private static final boolean SERIAL_DEBUG = true;


	private static final int SERIAL_EOF = -1;

	private static final int SOM = 59;
	private static final int EOM = 63;

	private static final int FIRST_VAL = 48;
	private static final int LAST_VAL = 57;


  	private static CommPortIdentifier portId = null;
	private static SerialPort port = null;
	private static InputStream in = null;
	private static String portName = "COM2";
	private static int portSpeed = 9600;



	public MagneticSerialReader() {

		this("MagneticSerialReader");

	}

	public MagneticSerialReader(String name) {

		super(name);

		setAutoInterrupt(true);

	}

	@Override
	protected void open() {

		try {

			if (logger.isDebug()) logger.debug(getName() + " OPENING PORT " + portName);

			portId = CommPortIdentifier.getPortIdentifier(portName);
			// The port opens with a 0 ms timeout under this class's name. A failure is only
			// logged; if it happens before the stream is obtained, in keeps its old value.
			port = (SerialPort)portId.open(getClass().getName(), 0);

			in = port.getInputStream();

			port.setFlowControlMode(SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT);
			port.setSerialPortParams( portSpeed, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE );

		} catch (Throwable e) { logger.error(e); }

	}

	@Override
	protected void close() {

		// Nothing is closed when no stream was obtained.
		if (in == null) return;

		try {

			in.close();
			port.close();

			in = null;

		} catch (Throwable e) { logger.error(e); }

	}

	/**
	 * Returns the next byte as 0..255, or SERIAL_EOF once the reader is finished or after an
	 * error. It reads only when available() reports data and suspends between polls, so read()
	 * does not block.
	 */
	protected int getNextByte() {

		try {

			do {

				if ( in != null ) {

					do {

						if ( in.available() != 0 ) {
							return in.read();
						}

						ThreadUtils.suspend();

					} while ( !isFinished() );

					return SERIAL_EOF;

				}

				// waits for the port to be opened
				ThreadUtils.suspend();

			} while ( !isFinished() );

		} catch (Throwable e) { logger.error(e); }

		return SERIAL_EOF;

	}

	@Override
	protected Object readSwipe() {

		try {

			String code = null;
			boolean started = false;

			int thisByte;

			// Bytes before SOM are skipped, a new SOM restarts the code, EOM ends it, and only
			// bytes 48..57 ('0' to '9') are kept. For example, SOM,'1','x','2',EOM gives "12". If
			// input ends before EOM, the partial code is returned, or null when no SOM arrived.
			while ( (thisByte = getNextByte()) != SERIAL_EOF ) {

				if (SERIAL_DEBUG) logger.debug(getName() + ": FROM " + portName + " --> 0x" + TextUtils.hex( (byte) thisByte ) );


				if (thisByte == SOM) {

					started = true;
					code = "";

					continue;

				}

				if ( !started ) continue;

				if (thisByte == EOM) {

					break;

				}

				if ( ( thisByte >= FIRST_VAL ) && ( thisByte <= LAST_VAL ) ) {

					code += (char) thisByte;

				}

			}

			if (SERIAL_DEBUG) logger.debug(getName() + ": FROM " + portName + " --> [" + code + "]");

			return code;

		} catch (Throwable e) { logger.error(e); }

		return null;

	}

}
