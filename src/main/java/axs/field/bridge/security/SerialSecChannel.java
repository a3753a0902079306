/*
 * Holds one channel, chosen by the subclass through getChannelId, and opens it lazily from
 * ChannelFactory. A private lock guards the field across open, close and reads. open does nothing
 * while a channel exists; close shuts the channel down and clears it, so a later open builds a
 * fresh one.
 */
package axs.field.bridge.security;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

public abstract class SerialSecChannel
extends				ProxyDebugger
{
	private final Object	lock = new Object();
	private Channel channel;
	
	public SerialSecChannel( Debugger parent )
	{
		super( parent );
	}
	
	protected abstract int getChannelId();
	
	public final void open()
	{
		synchronized( lock )
		{
			if( channel == null )
			{
				channel = ChannelFactory.getInitedChannel( getChannelId() );
				debug( "PROTOCOL INIT COMPLETE: " + getChannel() );
			}
		}
	}
	
	public final void close()
	{
		synchronized( lock )
		{
			if( channel != null )
			{
				channel.shutdown();
				channel = null;
				debug( "PROTOCOL SHUTDOWN COMPLETE." );
			}
		}
	}
	
	/**
	 * Before open or after close, getChannel returns null, so this call and isAvailableSupported
	 * throw a NullPointerException.
	 */
	public final int available() throws IOException { return getChannel().available(); }
	
	public final boolean isAvailableSupported() { return getChannel().isAvailableSupported(); }
	
	protected final Channel getChannel()
	{
		synchronized( lock )
		{ return channel; }
	}
	
	@Override
	public String toString()
	{
		return TextUtils.getName( this ) + "[" + getChannel() + "]";
	}
	
	
}
