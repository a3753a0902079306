/*
 * Ethernet form of SikuProtocol. It builds the device channel in one of two ways, chosen by the
 * "siku" DHCP setting (false when unset): a DHCP-capable socket channel fed by a dummy terminal,
 * or a plain socket channel that is set up and initialised here. Either one is wrapped in a
 * CheckedChannel that uses the device as its collaborator. Before each checked receive it arms the
 * channel to wake the device when data arrives, then passes the call to the shared receive logic.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.siku.EthSiku;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.CheckedChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.field.protocol.channel.SocketChannel;
import axs.field.protocol.channel.WakeableChannel;
import axs.util.properties.AcSettings;

import java.io.IOException;

public class EthSikuProtocol extends SikuProtocol {

  private final EthSiku siku;
  
  public EthSikuProtocol(EthSiku siku, int idx) {
    super(siku, idx);
    this.siku = siku;
  }

  @Override
  protected final Channel getInitedChannel() {
    Channel channel;
    if(AcSettings.isSocketChannelDhcp("siku", false)) {
      DummyDhcpTerminal dummyDhcpTerminal = new DummyDhcpTerminal(siku, siku, siku);
      // In this branch the port comes from the bean; the plain branch below uses
      // siku.getTcpPort().
      dummyDhcpTerminal.setResolvedIpAddress(getBean().getIpAddress());
      dummyDhcpTerminal.setPort(getBean().getPort());
      dummyDhcpTerminal.setChannelId(siku.getChannelId());
      channel = new DhcpCapableXSocketChannel(dummyDhcpTerminal);
      debug("Created inited channel: " + channel);
      return new CheckedChannel(this.siku, channel, this.siku);
    }
    else {
      SocketChannel socketChannel = new SocketChannel(siku.getChannelId(), false);
      socketChannel.setFinishable(siku);
      socketChannel.setDebugger(getLogDebugger());
      socketChannel.setIpAddress(getBean().getIpAddress());
      socketChannel.setPort(this.siku.getTcpPort());
      // init runs only after address, port, debugger and finish callback are set, and before the
      // channel is wrapped.
      socketChannel.init();
      channel = socketChannel;
      debug("Created inited channel: " + channel);
      debug("Log debugger is: " + getLogDebugger());
      return new CheckedChannel(siku, channel, siku);
    }
  }

  @Override
  protected final int receiveChecked(LegacyMessage legacyMessage) throws IOException {
    // The cast requires getChannel to return a WakeableChannel; any other type throws
    // ClassCastException before the receive starts.
    WakeableChannel wakeable = (WakeableChannel) getChannel();
    wakeable.wakeUpOnDataReceived(siku);
    return super.receiveChecked(legacyMessage);
  }

  @Override
  protected int getSuspendOnReceiveException() {
    // Pause in milliseconds after a failed receive, with 1000 used when the Ethernet-specific
    // property is absent.
    return siku.props().get("protocol.suspend.on.receive.exception.eth", 1_000);
  }
}
