package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;

public abstract class GenericEmbeddedIOX extends IOX {

	public GenericEmbeddedIOX() {
	}
	
	@Override
	protected Channel getNewChannel() {
		String acronym = this.getFieldDeviceBean().getAcronym();
		Channel channel = new IOEmbeddedChannel(this, acronym);
		channel.init();
		// A channel whose init fails marks this device invalid but is still returned.
		setInvalid(!channel.isInited());
		return channel;
	}
	
	/**
	 * It is possible to override this method in order to perform
	 * additional actions prior to channel shutdown. 
	 * Subclass should call this super method.
	 * @return null, the new value of the channel reference.
	 */
	@Override
	protected Channel channelShutdown() {
		Channel channel = super.channelShutdown();
		error("Closed channel: " + channel);
		return null;
	}
	
	/**
	 * Helper threads of this bridge are always suspended.
	 */
	@Override
	protected boolean isBridgeThreadHelperSuspend() {
		return true;
	}

	@Override
	public int getSuspendLoops() {
		// With pending commands, suspend for a single short pause of 10 so they are handled
		// promptly; otherwise use the inherited values.
		return this.hasCommands() ? 1 : super.getSuspendLoops();
	}

	@Override
	public int getSuspendTime() {
		return this.hasCommands() ? 10 : super.getSuspendTime();
	}

}
