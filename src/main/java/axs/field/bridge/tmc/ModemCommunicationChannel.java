/*
 * A communication channel for modem links. It builds an initialised channel from the Trax's modem
 * channel setting and wraps it in a ChannelBasedStringFilter. The filter is configured with the
 * modem character timeout, retry count and check flag from the Trax settings, and both are passed
 * to AbstractCommunicationChannel.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.ChannelBasedStringFilter;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.ExtendedDebugger;

public class ModemCommunicationChannel extends AbstractCommunicationChannel {
  public ModemCommunicationChannel(
    final Trax trax, 
    final String host,
    final int port,
    final ExtendedDebugger debugger
  ) {
    super(
      trax,
      host,
      port, 
      debugger,
      ChannelFactory.getInitedChannel(trax.getModemChannel()),
      new ChannelBasedStringFilter(
        debugger, 
        host,
        port, 
        trax.getTraxSettings().getModemCharTimeout(),
        trax.getTraxSettings().getModemCharRetries(),
        trax.getTraxSettings().isModemCheck()
      )
    );
  }
}
