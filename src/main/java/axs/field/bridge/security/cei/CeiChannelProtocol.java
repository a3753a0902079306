/*
 * Connects a CEI device over a pre-initialised channel chosen by id. It fetches the channel,
 * applies the device's reply timeout, and builds the CEI packet stack from the device's addressing
 * and protocol parameters. On failure the channel is shut down, the protocol is closed, and the
 * error is returned rather than thrown.
 */
package axs.field.bridge.security.cei;

import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;

public class CeiChannelProtocol extends CeiProtocol
{
	private final int channelId;

	public CeiChannelProtocol(CeiIpDevice device, int channelId) 
	{
		super(device);
		
		this.channelId = channelId;
	}

	@Override
	protected Throwable tryConnectionFinal()
	{
		Channel ch = null;
		
		try
		{
			ch = ChannelFactory.getInitedChannel(channelId);
			
            ch.setReceiveTimeout(device.getReplyTimeout());

            debug("PROTOCOL INIT COMPLETE: " + ch);

            setCeiStack(getNewPacketManager(new ChannelAdapter(this, device.getCeiAddressCA(), ch), device.getCeiAddressCA(), device.getCeiAddressCSC(), 
                    device.getIdentificationTimeout(), device.getProtectionLevel(), device.isTypeA(), device.isFirstPacketValid(), device.isFirstPacketForced(),
                    device.getFlowModality(),
                    device.getProtocolVersion()
            		));
            
			// A null result signals a successful connection; on failure the caught Throwable is
			// returned instead.
			return null;
		}
		
		catch(Throwable t)
		{
			close(ch);
			
			error(t);
		
			return t;
		}
	} 
	
	private void close(Channel channel)
	{
		// Shutdown errors are swallowed and only logged in debug mode, so the protocol close below
		// still runs.
		try{if (channel!= null) channel.shutdown();}catch(Throwable t){if (isDebug()) device.getLogDebugger().error("Error closing channel: "+t);}

		close();
	}
}
