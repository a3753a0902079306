package axs.field.protocol.channel;

import axs.field.protocol.channel.port.IBMSerialPort;

import purejavacomm.CommPortIdentifier;

/**
 * Serial channel opened through the javax.comm port identifier API, as served by purejavacomm.
 */
public class IBMChannel extends SerialStandardChannel {

	@Override
	public String getChannelName() {
		return "IBMJCOMM."+super.getChannelName();
	}

	protected IBMChannel(int channelId){
		super(channelId);
	}

	@Override
	protected void createInternal() throws Exception {
		CommPortIdentifier cpi=CommPortIdentifier.getPortIdentifier(getPortName());
		// Opens the named port under the channel name as owner, waiting up to the open timeout.
		setPort(new IBMSerialPort(cpi.open(getChannelName(),getOpenTimeout()), isEventEnabled()));
	}

}
