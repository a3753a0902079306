/*
 * Serial channel to the Esser controller that leaves framing to a data link layer. Packets are
 * sent and received through a channel adapter that is created lazily on the underlying channel
 * with connection id 0. It reports channel id 9 to its base class and can discard pending input.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.SerialSecChannel;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.IBaseChannelAdapter;
import axs.field.protocol.channel.ChannelUtils;
import axs.interfaces.Debugger;
import axs.util.ByteStore;

import java.io.IOException;

/**
 * Eine Verbindung zum ESSER2812 Controller.
 *
 */
public class EsserChannel extends SerialSecChannel
{

  public EsserChannel(Debugger debugger)
  {
    super(debugger);
    this.dataLink = new EsserDataLinkLayer(debugger);
  } // ctor

  public final void sendPacket(ByteStore packet) throws IOException
  {
    // The packet's current position marks how many bytes are sent; the data link layer adds
    // checksum and framing.
    this.dataLink.sendPacket(this.getChannelAdapter(), packet);
  } // sendPacket

  public final int receivePacket(ByteStore packet) throws IOException
  {
    return this.dataLink.receivePacket(this.getChannelAdapter(), packet);
  } // receivePacket

  public final int flushInput() throws IOException
  {
    return ChannelUtils.flushInput(this.getChannel());
  } // flushInput

  @Override
  protected final int getChannelId()
  {
    return CHANNEL_ID;
  } // getChannelId

  /**
   * Created on first use rather than in the constructor, then kept, so every send and receive
   * after that goes through the same adapter.
   */
  private IBaseChannelAdapter getChannelAdapter()
  {
    if (this.adapter == null)
      this.adapter = new ChannelAdapter(this, CONNECTION_ID, this.getChannel());
    return this.adapter;
  } // getChannelAdapter

	private final EsserDataLinkLayer dataLink;
	private ChannelAdapter adapter;

  private static final int CHANNEL_ID = 9;
  private static final int CONNECTION_ID = 0;

} // EsserChannel
