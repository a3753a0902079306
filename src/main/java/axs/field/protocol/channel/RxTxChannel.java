/*
 * Opens a serial port through the gnu.io (RXTX) library: the static block merges default device
 * names into gnu.io.rxtx.SerialPorts at class load, and createInternal logs the enumerated
 * identifiers, resolves getPortName and wraps the opened port in GNUSerialPort.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.GNUSerialPort;
import axs.util.logger.Logger;

import gnu.io.CommPortIdentifier;

import java.util.Enumeration;

public class RxTxChannel extends RxTxBasedChannel {

	static {

		setProperties("gnu.io.rxtx.SerialPorts");
	}

	protected RxTxChannel(int id) {

		super(id);
	}
	
	@Override
	public String getChannelName() {
		
		return "RXTX." + super.getChannelName();
	}

	@Override
	protected void createInternal() throws Exception {

		Enumeration e = CommPortIdentifier.getPortIdentifiers();

		if (Logger.isEnabled()) {
			
			Logger.serialReport("Valid identifiers: " + toString(e));
		}

		CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(getPortName());

		setPort(new GNUSerialPort(portId.open(getChannelName(), getOpenTimeout()), isEventEnabled()));
	}
}
