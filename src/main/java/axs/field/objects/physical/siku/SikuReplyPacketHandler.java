package axs.field.objects.physical.siku;

import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.protocol.ChannelTranslator;

/**
 * One link in SikuInitializer's chain of reply handlers.
 */
public interface SikuReplyPacketHandler {

	/**
	 * 
	 * @param packet
	 * @return the reply if the packet has been handled, null otherwise
	 */
	public ChannelTranslator.Reply handle(final SikuPacket packet);

}
