/*
 * Wraps a stream channel from StreamChannelFactory with the factory's string filter so callers
 * read and write whole strings. Construction refuses an address the factory already counts. close
 * marks the channel closed and releases it, after which getString and putString throw IOException.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.util.exception.InvalidParametersException;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class StringFilteredStreamChannel
{
   private final StreamChannel channel;
   private final IStringFilter filter;
   private boolean closed;

   public StringFilteredStreamChannel(Wakeable wakeable, String address, int port) throws InvalidParametersException
   {
      super();

      this.closed=true;

      // One instance per address: a second one for an address already present fails with
      // InvalidParametersException before any channel is opened.
      if (StreamChannelFactory.getAddressCount(address)>0) throw new InvalidParametersException("Channel "+address+" already present.");
      this.channel=StreamChannelFactory.getStreamChannel(wakeable,address,port);
      this.filter=StreamChannelFactory.getStringFilter();

      this.closed=false;
   }

   public String getString() throws IOException
   {
      if (closed) throw new IOException("Channel closed.");
      return(filter.getString(channel.getInputStream()));
   }

   public void putString(String message) throws IOException
   {
      if (closed) throw new IOException("Channel closed.");
      filter.putString(channel.getOutputStream(),message);
   }

   public void close()
   {
      // The flag is set first so later reads and writes fail at once, even while the factory is
      // still closing the channel.
      this.closed=true;
      StreamChannelFactory.close(channel);
   }
}
