/*
 * Resets or checks the channel with the given id through the static methods of ChannelFactory.
 */
package axs.field;

import axs.field.protocol.channel.ChannelFactory;

public class SerialChannelResetPerformer implements FSResetPerformer {
    private final int id;

	public SerialChannelResetPerformer(int id) {
		this.id = id;
	}
	public boolean reset() {
		return ChannelFactory.reset(id);
	}
	public boolean check() {
		return ChannelFactory.check(id);
	}
}
