/*
 * Presents a Channel as a Connection. Both stream wrappers are built once in the constructor and
 * the same ones are returned on every call; the tag is the channel name, and close shuts the
 * channel down.
 */
package axs.field.protocol.channel;

import java.io.InputStream;
import java.io.OutputStream;

public class ChannelConnection implements Connection {
  private final Channel channel;
  private final InputStream is;
  private final OutputStream os;
  
  public ChannelConnection(Channel channel) {
    this.channel=channel;
    is=new ChannelInputStream(channel);
    os=new ChannelOutputStream(channel);
  }
  
  @Override
  public InputStream getInputStream() {
    return is;
  }

  @Override
  public OutputStream getOutputStream() {
    return os;
  }

  @Override
  public String getTag() {
    return channel.getChannelName();
  }
  
  @Override
  public void close() {
    channel.shutdown();
  }


}
