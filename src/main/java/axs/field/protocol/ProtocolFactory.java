/*
 * Builds Protocol instances, always as a SerialLinkProtocol. The shorter overloads get an
 * initialised channel for a port from ChannelFactory, then pass null for the debugger, the
 * encryption provider and the envelope.
 */
package axs.field.protocol;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;

public class ProtocolFactory {

    public static Protocol getInstance(byte address, int channelPort) {
        return getInstance(address, ChannelFactory.getInitedChannel(channelPort));
    }

    public static Protocol getInstance(byte address, Channel channel) {
        return getInstance(null, null, address, channel, null);
    }

    public static Protocol getInstance(Debugger debugger, EncryptionProvider encryptionProvider, byte address, Channel channel, Envelope envelope) {
        return new SerialLinkProtocol(debugger, encryptionProvider, address, channel, envelope);
    }
}
