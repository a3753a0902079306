/*
 * Wraps a purejavacomm serial port behind ISerialPort, forwarding line-state, parameter, buffer
 * and stream calls straight to it and turning the library's unsupported-operation exception into
 * this package's own. When built with listen set, the object registers itself as the port's event
 * listener, and serialEvent hands each event's type, new value and old value to the inherited
 * notifyEvent. notifyOnEvent records the choice in the superclass first and then asks the port to
 * start or stop raising that event type. A static helper lists serial port names, and main prints
 * them.
 */
package axs.field.protocol.channel.port;

import axs.util.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import purejavacomm.CommPort;
import purejavacomm.CommPortIdentifier;
import purejavacomm.SerialPort;
import purejavacomm.SerialPortEvent;
import purejavacomm.SerialPortEventListener;

public class PureSerialPort extends DiagnosticPort implements ISerialPort, SerialPortEventListener {
	/**
	 * Cast from the CommPort given to the constructor, so a CommPort that is not a SerialPort
	 * fails with ClassCastException; a null port passes the cast, and the constructor and
	 * notifyOnEvent check for it.
	 */
	private final purejavacomm.SerialPort port;

	/**
	 * With listen set, this object becomes the port's listener; a TooManyListenersException is
	 * handed to error() rather than thrown, so construction still succeeds but no events arrive.
	 */
	public PureSerialPort(CommPort port, boolean listen) {
		super();
		this.port = (SerialPort) port;
		if (listen) {
			if (this.port != null) {
				try {
					this.port.addEventListener(this);
				} catch (TooManyListenersException e) {
					error(e);
				}
			}
		}
	}

	public boolean isCD() { return port.isCD(); }
	public boolean isCTS() { return port.isCTS(); }
	public boolean isDSR() { return port.isDSR(); }
	public boolean isDTR() { return port.isDTR(); }
	public boolean isRI() { return port.isRI(); }
	public boolean isRTS() { return port.isRTS(); }
	public void setDTR(boolean state) { port.setDTR(state); }
	public void setRTS(boolean state) { port.setRTS(state); }

	public int getBaudRate() { return port.getBaudRate(); }
	public int getDataBits() { return port.getDataBits(); }
	public int getStopBits() { return port.getStopBits(); }
	public int getParity() { return port.getParity(); }
	public int getFlowControlMode() { return port.getFlowControlMode(); }

	public String getName() { return port.getName(); }
	public int getReceiveTimeout() {  return port.getReceiveTimeout();  }

	public InputStream getInputStream() throws IOException {return port.getInputStream();}
	public OutputStream getOutputStream() throws IOException {return port.getOutputStream(); }

	public int getOutputBufferSize() { return port.getOutputBufferSize(); }
	public int getInputBufferSize() { return port.getInputBufferSize(); }
	public void setOutputBufferSize(int size) { port.setOutputBufferSize(size); }
	public void setInputBufferSize(int size) { port.setInputBufferSize(size); }

	public void disableReceiveThreshold() { port.disableReceiveThreshold(); }

	public void close() { port.close(); }

	/**
	 * The library exception is replaced by a fresh one with no message or cause, so callers only
	 * learn that the mode was refused.
	 */
	public void setFlowControlMode(int mode) throws UnsupportedCommOperationException {
		try {
			port.setFlowControlMode(mode);
		} catch (purejavacomm.UnsupportedCommOperationException e) {
			throw new UnsupportedCommOperationException();
		}
	}

	@Override
	public void setSerialPortParams(int speed, int dataBit, int stopbit, int parity) throws UnsupportedCommOperationException {
		try {
			port.setSerialPortParams(speed, dataBit, stopbit, parity);
		} catch (purejavacomm.UnsupportedCommOperationException e) {
			throw new UnsupportedCommOperationException();
		}
	}

	/**
	 * The requested timeout is logged before it is applied, so the log shows it even when the port
	 * then refuses it.
	 */
	public void enableReceiveTimeout(int timeout) throws UnsupportedCommOperationException {
		try {
			if (Logger.isEnabled()) {
				Logger.serialReport("Setting timeout to " + timeout);
			}
			port.enableReceiveTimeout(timeout);
		} catch (purejavacomm.UnsupportedCommOperationException e) {
			throw new UnsupportedCommOperationException();
		}
	}

    /**
     * Walks every port identifier the library knows and keeps only those of serial type, returning
     * their names in enumeration order; with no serial ports the result is an empty array, never
     * null.
     */
    public static String[] listSerialPorts() {
        Enumeration<?> ranger = CommPortIdentifier.getPortIdentifiers();
        ArrayList<String> portArray = new ArrayList<String>();
        while (ranger.hasMoreElements())  {
        	CommPortIdentifier cpi = (CommPortIdentifier) ranger.nextElement();
            if (cpi.getPortType() == CommPortIdentifier.PORT_SERIAL) {
            	portArray.add(cpi.getName());
            }
        }
        return portArray.toArray(new String[portArray.size()]);
    }

    /**
     * Prints a zero-based numbered list, for example "0. COM1", followed by the total count.
     */
    public static void main(String[] args) {
    	String portList[] = listSerialPorts();
    	for (int i=0 ; i<portList.length; i++) {
    		System.out.println(i +". " + portList[i]);
    	}
    	System.out.println("Total of " + portList.length + " ports.");
    }

	public void notifyOnEvent(int event, boolean state) {
		super.notifyOnEvent(event, state);

		// Event numbers outside 1 to 10 reach only the superclass call above and change nothing on
		// the port.
		if (port != null) {
			// Event numbers follow the serial port event types
			switch (event) {
				case 1: 	port.notifyOnDataAvailable(state);	break;
				case 2:		port.notifyOnOutputEmpty(state);    break;
				case 3: 	port.notifyOnCTS(state);		    break;
				case 4: 	port.notifyOnDSR(state);			break;
				case 5: 	port.notifyOnRingIndicator(state);  break;
				case 6: 	port.notifyOnCarrierDetect(state);  break;
				case 7:		port.notifyOnOverrunError(state);   break;
				case 8: 	port.notifyOnParityError(state);    break;
				case 9:		port.notifyOnFramingError(state);   break;
				case 10: 	port.notifyOnBreakInterrupt(state); break;
			}
		}
	}

	/**
	 * Null events are dropped; otherwise the event's old value is passed on too, so listeners can
	 * tell a change from a repeat.
	 */
	public void serialEvent(SerialPortEvent event) {
		if (event != null) {
			notifyEvent(event.getEventType(), event.getNewValue(), event.getOldValue());
		}
	}
}
