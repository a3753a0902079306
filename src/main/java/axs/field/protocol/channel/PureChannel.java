/*
 * Opens a serial port through the purejavacomm library: the static block merges default device
 * names into that library's port property at class load, and createInternal logs the enumerated
 * identifiers, resolves getPortName and wraps the opened port in PureSerialPort.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.PureSerialPort;
import axs.util.logger.Logger;

import java.util.Enumeration;

import purejavacomm.CommPortIdentifier;

public class PureChannel extends RxTxBasedChannel {

	static {

		setProperties("purejavacomm.SerialPorts");
	}

	protected PureChannel(int id) {

		super(id);
	}
	
	@Override
	public String getChannelName() {
		
		return "PURE." + super.getChannelName();
	}

	@Override
	protected void createInternal() throws Exception {

		Enumeration e = CommPortIdentifier.getPortIdentifiers();

		if (Logger.isEnabled()) {
			
			Logger.serialReport("Valid identifiers: " + toString(e));
		}

		CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(getPortName());

		setPort(new PureSerialPort(portId.open(getChannelName(), getOpenTimeout()), isEventEnabled()));
	}
}
