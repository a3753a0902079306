/*
 * Builds the network channel for an Ethernet-linked gong on top of the shared gong protocol, with
 * an address offset of 0 passed to the base. getInitedChannel uses a setting to pick a
 * DHCP-capable channel or a plain socket channel, then wraps either one in a CheckedChannel bound
 * to the same gong object.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.gong.EthGong;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.CheckedChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.field.protocol.channel.SocketChannel;
import axs.util.properties.AcSettings;

public class EthGongProtocol extends GongProtocol
{
  private final EthGong gong;

  public EthGongProtocol(EthGong gong)
  {
    super(gong, 0);
    this.gong= gong;
  }

  @Override
  protected final Channel getInitedChannel()
  {
    Channel ch= null;

    // When the "gong" DHCP setting is absent, false is used and the plain socket branch runs.
    if(AcSettings.isSocketChannelDhcp("gong", false))
    {
      DummyDhcpTerminal dummy= new DummyDhcpTerminal(gong, gong, gong);
      dummy.setResolvedIpAddress(getBean().getIpAddress());
      dummy.setPort(getBean().getPort());
      dummy.setChannelId(gong.getChannelId());
      DhcpCapableXSocketChannel dch= new DhcpCapableXSocketChannel(dummy);
      ch= dch;
      debug("Created inited channel: "+ch);
    }// -------------------------
    else
    {
      SocketChannel sch= new SocketChannel(gong.getChannelId(), false);
      sch.setFinishable(gong);
      sch.setDebugger(getLogDebugger());
      sch.setIpAddress(getBean().getIpAddress());

      // In this branch the port comes from the gong's TCP port, while the DHCP branch takes it
      // from the bean.
      sch.setPort(gong.getTcpPort());

      sch.init();
      ch= sch;

      debug("Created inited channel: "+ch);
      debug("Log debugger is: "+getLogDebugger());
    }

    return new CheckedChannel(gong, ch, gong);
  }

}// class
