/*
 * Communication channel to a Trax over TCP, built on a CheckedChannel whose socket channel type
 * comes from the "tcp.channel.type" setting, together with a TcpUdpStringFilter. It also gets a
 * separate stream channel for the same host and port from StreamChannelFactory, with its own
 * string filter. checkChannel reports pending data from the parent check first and falls back to
 * bytes available on that stream; onClose shuts both down.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.CheckedChannel;
import axs.field.protocol.channel.DhcpCapableAutomaticSocketChannel;
import axs.field.protocol.channel.DhcpCapableFixedSocketChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.NatCapableAutomaticSocketChannel;
import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;

public class TcpCommunicationChannel extends AbstractCommunicationChannel
{
   private static final boolean USE_UDP_STREAM_FOR_COMMANDS_TO_ALLOW_CRYPTOGRAPHY=true;

   private final StreamChannel dhcpStreamChannel;
   private final IStringFilter iStringFilter;

   public TcpCommunicationChannel(Trax trax, String host, int port, ExtendedDebugger debugger)
   {
      // getChannel is static because the channel must be built before the superclass constructor
      // runs.
      super(trax,host,port,debugger,new CheckedChannel(trax,getChannel(trax),trax),new TcpUdpStringFilter(trax,debugger,host,port,true));

      dhcpStreamChannel=StreamChannelFactory.getStreamChannel(trax,host,port);
      // A filter is fetched only when a stream was obtained; a null stream leaves both fields
      // null.
      iStringFilter=(dhcpStreamChannel==null ? null : StreamChannelFactory.getStringFilter());
   }

   private static final Channel getChannel(Trax trax)
   {
      Channel channel;

      channel=getChannelInternal(trax);
      trax.debug("Channel is: "+TextUtils.getName(channel));

      return(channel);
   }

   private static final Channel getChannelInternal(Trax trax)
   {
      // Value 0 or any unknown value picks the automatic DHCP channel; 1 the fixed one, 2 the X
      // socket one, 3 the NAT-capable one that also takes the bean.
      switch(trax.getTraxSettings().get("tcp.channel.type",0))
      {
         default:
         case 0:
            return(new DhcpCapableAutomaticSocketChannel(trax));
         case 1:
            return(new DhcpCapableFixedSocketChannel(trax));
         case 2:
            return(new DhcpCapableXSocketChannel(trax));
         case 3:
            return(new NatCapableAutomaticSocketChannel(trax,trax.getBean()));
      }
   }

   public int checkChannel()
   {
      int udp;

      udp=super.checkChannel();
      // A positive count from the parent wins; zero or less falls through to the stream, e.g.
      // parent 0 and stream 5 gives 5.
      if (udp>0) return(udp);

      return(dhcpAvailable());
   }

   protected void onClose()
   {
      channel.shutdown();
      if (dhcpStreamChannel!=null) StreamChannelFactory.close(dhcpStreamChannel);
   }

   private String getDhcpIncomingMessage()
   {
      try
      {
         return(iStringFilter==null ? null : iStringFilter.getString(dhcpStreamChannel.getInputStream()));
      }
      catch (Throwable t)
      {
         // On failure the exception's text is returned in place of a message.
         return(t.toString());
      }
   }

   private int dhcpAvailable()
   {
      try
      {
         // Any failure, including a missing stream channel, is logged and reported as -1.
         return(dhcpStreamChannel.getInputStream().available());
      }
      catch (Throwable t)
      {
         error(t);
         return(-1);
      }
   }
}
